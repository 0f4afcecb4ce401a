/*
 * Binds the network-notice layout: a RelativeLayout root holding an image and five text views,
 * namely a title, three content lines and networkX. inflate builds the tree from layout_network,
 * and bind resolves the six children by id in a fixed order. Every field is therefore non-null
 * once construction succeeds. Callers read the views through the public fields and attach the tree
 * via getRoot.
 */
package com.galtedex.prnsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtedex.prnsa.R;

public final class LayoutNetworkBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView network404;

  @NonNull
  public final TextView networkContent01;

  @NonNull
  public final TextView networkContent02;

  @NonNull
  public final TextView networkContent03;

  @NonNull
  public final TextView networkTitle;

  @NonNull
  public final TextView networkX;

  public LayoutNetworkBinding(@NonNull RelativeLayout rootView, @NonNull ImageView network404,
      @NonNull TextView networkContent01, @NonNull TextView networkContent02,
      @NonNull TextView networkContent03, @NonNull TextView networkTitle,
      @NonNull TextView networkX) {
    this.rootView = rootView;
    this.network404 = network404;
    this.networkContent01 = networkContent01;
    this.networkContent02 = networkContent02;
    this.networkContent03 = networkContent03;
    this.networkTitle = networkTitle;
    this.networkX = networkX;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root layout params from the parent
    // without adding it. Adding happens only on request, and a null parent with attachToParent
    // true throws at addView.
    View root = inflater.inflate(R.layout.layout_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNetworkBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id first, so a break leaves id pointing at the missing view. Example:
    // if network_404 and network_content_01 are found but network_content_02 is not, the exception
    // names network_content_02 and the later ids are never searched.
    missingId: {
      id = R.id.network_404;
      ImageView network404 = ViewBindings.findChildViewById(rootView, id);
      if (network404 == null) {
        break missingId;
      }

      id = R.id.network_content_01;
      TextView networkContent01 = ViewBindings.findChildViewById(rootView, id);
      if (networkContent01 == null) {
        break missingId;
      }

      id = R.id.network_content_02;
      TextView networkContent02 = ViewBindings.findChildViewById(rootView, id);
      if (networkContent02 == null) {
        break missingId;
      }

      id = R.id.network_content_03;
      TextView networkContent03 = ViewBindings.findChildViewById(rootView, id);
      if (networkContent03 == null) {
        break missingId;
      }

      id = R.id.network_title;
      TextView networkTitle = ViewBindings.findChildViewById(rootView, id);
      if (networkTitle == null) {
        break missingId;
      }

      id = R.id.network_x;
      TextView networkX = ViewBindings.findChildViewById(rootView, id);
      if (networkX == null) {
        break missingId;
      }

      return new LayoutNetworkBinding((RelativeLayout) rootView, network404, networkContent01,
          networkContent02, networkContent03, networkTitle, networkX);
    }
    // getResourceName turns the numeric id back into its package:type/name form for a readable
    // message. The failure is raised as an unchecked NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
