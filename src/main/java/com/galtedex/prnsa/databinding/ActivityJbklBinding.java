/*
 * Declares the text view and the nested title bar binding of activity_jbkl, plus the static
 * inflate entry points. inflateInternal picks the concrete class for the layout id, which maps the
 * views and hands them to this constructor.
 */
package com.galtedex.prnsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtedex.prnsa.R;

/**
 * Abstract binding for activity_jbkl. titlebarBinding is a nested binding for the included title
 * bar, not a view.
 */
public abstract class ActivityJbklBinding extends ViewDataBinding {
  @NonNull
  public final TextView jbklText;

  @NonNull
  public final LayoutTitlebarBinding titlebarBinding;

  /**
   * The concrete class passes 1 as _localFieldCount, the slot under which the title bar is
   * observed.
   */
  public ActivityJbklBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView jbklText, LayoutTitlebarBinding titlebarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jbklText = jbklText;
    this.titlebarBinding = titlebarBinding;
  }

  @NonNull
  public static ActivityJbklBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, or null if none was set.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityJbklBinding inflateWithComponent(LayoutInflater inflater,
      Object bindingComponent) {
    // Inflates with no parent and without attaching. The caller must add the root itself.
    return (ActivityJbklBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_jbkl, null, false, bindingComponent);
  }
}
