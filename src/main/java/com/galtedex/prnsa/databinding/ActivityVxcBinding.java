/*
 * Declares the binding type for activity_vxc and its static inflate entry points. With no fields,
 * it serves only to inflate the layout and reach its root.
 */
package com.galtedex.prnsa.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtedex.prnsa.R;

/**
 * Abstract binding for activity_vxc. The layout has no views that code reaches, so there are no
 * fields.
 */
public abstract class ActivityVxcBinding extends ViewDataBinding {
  /**
   * The concrete class passes 0 local fields.
   */
  public ActivityVxcBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityVxcBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, or null if none was set.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityVxcBinding inflateWithComponent(LayoutInflater inflater,
      Object bindingComponent) {
    // Inflates with no parent and without attaching. The caller must add the root itself.
    return (ActivityVxcBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_vxc, null, false, bindingComponent);
  }
}
