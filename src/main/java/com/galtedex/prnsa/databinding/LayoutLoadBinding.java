/*
 * Holds direct references to the loading layout's LinearLayout root, two background images, an
 * icon container and a shimmer frame. inflate builds the view tree and bind looks up each view by
 * id in a fixed order, stopping at the first one that is absent. getRoot hands the root back to
 * whoever attaches or shows it.
 */
package com.galtedex.prnsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.galtedex.prnsa.R;

public final class LayoutLoadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView bg5;

  @NonNull
  public final ImageView bg8;

  @NonNull
  public final RelativeLayout icon;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  public LayoutLoadBinding(@NonNull LinearLayout rootView, @NonNull ImageView bg5,
      @NonNull ImageView bg8, @NonNull RelativeLayout icon,
      @NonNull ShimmerFrameLayout shimmerFrameLayout) {
    this.rootView = rootView;
    this.bg5 = bg5;
    this.bg8 = bg8;
    this.icon = icon;
    this.shimmerFrameLayout = shimmerFrameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets its layout params from it, but attaching is left to
    // the next step. attachToParent true with a null parent fails with NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.layout_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so breaking out of this block lets the error below name
    // exactly the first view that was not found.
    missingId: {
      id = R.id.load_bg5;
      ImageView bg5 = ViewBindings.findChildViewById(rootView, id);
      if (bg5 == null) {
        break missingId;
      }

      id = R.id.load_bg8;
      ImageView bg8 = ViewBindings.findChildViewById(rootView, id);
      if (bg8 == null) {
        break missingId;
      }

      id = R.id.load_icon;
      RelativeLayout icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.shimmer_frame_layout;
      ShimmerFrameLayout shimmerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrameLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutLoadBinding((LinearLayout) rootView, bg5, bg8, icon, shimmerFrameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
