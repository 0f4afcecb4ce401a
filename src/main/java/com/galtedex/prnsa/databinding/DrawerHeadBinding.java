/*
 * Wraps the drawer_head layout, whose root is a LinearLayout and which exposes no child views.
 * inflate creates that view, and bind wraps an existing one.
 */
package com.galtedex.prnsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtedex.prnsa.R;

public final class DrawerHeadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DrawerHeadBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, then adds the root itself when asked, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.drawer_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerHeadBinding bind(@NonNull View rootView) {
    // Guards despite the annotation, because Java callers can still pass null. A root that is not
    // a LinearLayout fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DrawerHeadBinding((LinearLayout) rootView);
  }
}
