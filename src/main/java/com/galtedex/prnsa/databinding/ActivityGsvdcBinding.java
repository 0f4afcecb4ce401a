/*
 * Declares typed references to the views of activity_gsvdc and the static inflate entry points.
 * Inflation goes through ViewDataBinding.inflateInternal, which looks up the concrete class for
 * the layout id. That class maps the views and passes them to this constructor, which only stores
 * them.
 */
package com.galtedex.prnsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtedex.prnsa.R;

/**
 * Abstract binding for activity_gsvdc. gsvdcTitlebar is a nested binding for the included title
 * bar, not a view.
 */
public abstract class ActivityGsvdcBinding extends ViewDataBinding {
  @NonNull
  public final TextView gsvdcBtn;

  @NonNull
  public final EditText gsvdcContent;

  @NonNull
  public final RelativeLayout gsvdcContentRl;

  @NonNull
  public final EditText gsvdcIphone;

  @NonNull
  public final RelativeLayout gsvdcIphoneRl;

  @NonNull
  public final LayoutTitlebarBinding gsvdcTitlebar;

  /**
   * _localFieldCount goes to ViewDataBinding, which keeps one observer slot per local field. The
   * concrete class passes 1, for the nested title bar.
   */
  public ActivityGsvdcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView gsvdcBtn, EditText gsvdcContent, RelativeLayout gsvdcContentRl,
      EditText gsvdcIphone, RelativeLayout gsvdcIphoneRl, LayoutTitlebarBinding gsvdcTitlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gsvdcBtn = gsvdcBtn;
    this.gsvdcContent = gsvdcContent;
    this.gsvdcContentRl = gsvdcContentRl;
    this.gsvdcIphone = gsvdcIphone;
    this.gsvdcIphoneRl = gsvdcIphoneRl;
    this.gsvdcTitlebar = gsvdcTitlebar;
  }

  @NonNull
  public static ActivityGsvdcBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, or null if none was set.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityGsvdcBinding inflateWithComponent(LayoutInflater inflater,
      Object bindingComponent) {
    // Inflates with no parent and without attaching. The caller must add the root itself.
    return (ActivityGsvdcBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_gsvdc, null, false, bindingComponent);
  }
}
