/*
 * Exposes the title bar layout's icon, second image and title text as non-null fields, created
 * through the data binding framework. Both inflate helpers use layout_titlebar with no parent and
 * no attach, and the one-argument form supplies the default binding component. The framework
 * returns the concrete subclass that fills these fields.
 */
package com.galtedex.prnsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtedex.prnsa.R;

public abstract class LayoutTitlebarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView sxView;

  @NonNull
  public final TextView title;

  public LayoutTitlebarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ImageView sxView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.sxView = sxView;
    this.title = title;
  }

  @NonNull
  public static LayoutTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTitlebarBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    return (LayoutTitlebarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_titlebar, null, false, component);
  }
}
