/*
 * Gives typed access to the activity_node layout: two image views, a RecyclerView, a
 * RelativeLayout and the binding of an included title bar. Callers use the static inflate methods,
 * which build the layout through ViewDataBinding.inflateInternal with no parent.
 * ActivityNodeBindingImpl supplies the objects found in the inflated tree to the constructor,
 * taking them from its slot array in a different order from the parameter list.
 */
package com.galtedex.prnsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtedex.prnsa.R;

public abstract class ActivityNodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the nested binding of the included title bar, not a view; the title bar's own views are
   * reached through this object.
   */
  @NonNull
  public final LayoutTitlebarBinding titlebar;

  @NonNull
  public final RelativeLayout nodeTop;

  /**
   * Stores each argument unchanged; which inflated object ends up in which field depends only on
   * the order the subclass passes them in.
   */
  public ActivityNodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImage, ImageView secondImage, RecyclerView recyclerView,
      LayoutTitlebarBinding titlebar, RelativeLayout nodeTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.recyclerView = recyclerView;
    this.titlebar = titlebar;
    this.nodeTop = nodeTop;
  }

  @NonNull
  public static ActivityNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNodeBinding inflateWithComponent(LayoutInflater inflater,
      Object bindingComponent) {
    // The returned root is not attached to any parent.
    return (ActivityNodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_node, null, false, bindingComponent);
  }
}
