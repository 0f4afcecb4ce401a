/*
 * Gives non-null access to the layout_wzcg views: three text views and a RelativeLayout container.
 * Inflation goes through the data binding framework, which builds the concrete subclass and hands
 * the resolved views to the constructor. The one-argument inflate uses the default component, and
 * neither form attaches the root to a parent.
 */
package com.galtedex.prnsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtedex.prnsa.R;

public abstract class LayoutWzcgBinding extends ViewDataBinding {
  @NonNull
  public final TextView textPrimary;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView textSecondary;

  @NonNull
  public final TextView textTertiary;

  public LayoutWzcgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textPrimary, RelativeLayout container, TextView textSecondary,
      TextView textTertiary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textPrimary = textPrimary;
    this.container = container;
    this.textSecondary = textSecondary;
    this.textTertiary = textTertiary;
  }

  @NonNull
  public static LayoutWzcgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutWzcgBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // The cast depends on the framework creating a subclass of this type for layout_wzcg.
    return (LayoutWzcgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_wzcg, null, false, component);
  }
}
