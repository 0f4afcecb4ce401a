/*
 * Gives typed access to the activity_tdres layout: an ImageView, a RelativeLayout and the binding
 * of an included title bar. Callers use the static inflate methods, which build the layout through
 * ViewDataBinding.inflateInternal with no parent. ActivityTdresBindingImpl finds these objects in
 * the inflated tree and passes them to this constructor.
 */
package com.galtedex.prnsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtedex.prnsa.R;

public abstract class ActivityTdresBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout swipeRelative;

  /**
   * Holds the nested binding of the included title bar rather than a view; its views are reached
   * through it.
   */
  @NonNull
  public final LayoutTitlebarBinding titlebar;

  public ActivityTdresBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, RelativeLayout swipeRelative, LayoutTitlebarBinding titlebar) {
    // Stores the arguments unchanged, so correct field contents depend on the subclass passing
    // them in this order.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.swipeRelative = swipeRelative;
    this.titlebar = titlebar;
  }

  @NonNull
  public static ActivityTdresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTdresBinding inflateWithComponent(LayoutInflater inflater,
      Object bindingComponent) {
    // The root is returned detached; the caller must attach it.
    return (ActivityTdresBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_tdres, null, false, bindingComponent);
  }
}
