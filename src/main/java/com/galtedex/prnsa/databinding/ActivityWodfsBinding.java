/*
 * Declares typed references to nine views of activity_wodfs and the static inflate entry points.
 * inflateInternal picks the concrete class for the layout id, which maps the views and hands them
 * to this constructor in field order.
 */
package com.galtedex.prnsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtedex.prnsa.R;

/**
 * Abstract binding for activity_wodfs: the consent page (layoutUi1), the loading page (layoutUi2)
 * and the document page (layoutContent).
 */
public abstract class ActivityWodfsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAgree;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutUi1;

  @NonNull
  public final LinearLayout layoutUi2;

  @NonNull
  public final TextView linkFirst;

  @NonNull
  public final TextView linkSecond;

  @NonNull
  public final TextView versionText;

  /**
   * Parameters follow the alphabetical field order, not the slot order: btnAgree comes first but
   * sits in slot 4.
   */
  public ActivityWodfsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAgree, ImageView btnBack, TextView contentText, LinearLayout layoutContent,
      LinearLayout layoutUi1, LinearLayout layoutUi2, TextView linkFirst, TextView linkSecond,
      TextView versionText) {
    // The concrete class passes 0 local fields, as nothing here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.btnBack = btnBack;
    this.contentText = contentText;
    this.layoutContent = layoutContent;
    this.layoutUi1 = layoutUi1;
    this.layoutUi2 = layoutUi2;
    this.linkFirst = linkFirst;
    this.linkSecond = linkSecond;
    this.versionText = versionText;
  }

  @NonNull
  public static ActivityWodfsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, or null if none was set.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWodfsBinding inflateWithComponent(LayoutInflater inflater,
      Object bindingComponent) {
    // Inflates with no parent and without attaching. The caller must add the root itself.
    return (ActivityWodfsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_wodfs, null, false, bindingComponent);
  }
}
