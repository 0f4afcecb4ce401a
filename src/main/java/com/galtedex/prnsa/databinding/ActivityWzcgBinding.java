/*
 * Declares the typed handles for the activity_wzcg layout and the static entry points that inflate
 * it. ActivityWzcgBindingImpl fills these handles from its mapped slots and runs the nested title
 * bar's bindings.
 */
package com.galtedex.prnsa.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtedex.prnsa.R;

/**
 * Abstract binding for activity_wzcg. titleBar is a nested binding for the included title bar, not
 * a view.
 */
public abstract class ActivityWzcgBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView faqList;

  @NonNull
  public final LayoutTitlebarBinding titleBar;

  /**
   * The Impl passes slot 2 as faqList and slot 1 as titleBar. _localFieldCount is the number of
   * fields this binding watches for changes.
   */
  public ActivityWzcgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView faqList, LayoutTitlebarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faqList = faqList;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityWzcgBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide DataBindingComponent set through DataBindingUtil, if one was set.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWzcgBinding inflateWithComponent(LayoutInflater inflater,
      Object bindingComponent) {
    // Inflates with no parent and without attaching. The caller must add the root itself.
    return (ActivityWzcgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_wzcg, null, false, bindingComponent);
  }
}
