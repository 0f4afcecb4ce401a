/*
 * Gives typed access to the activity_main layout's two buttons and its CircleBarView. Callers use
 * the static inflate methods, which build the layout through ViewDataBinding.inflateInternal and
 * return the binding object with its view fields filled in. ActivityMainBindingImpl is the
 * concrete subclass: it finds the views in the inflated tree and passes them to this constructor.
 */
package com.galtedex.prnsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtedex.prnsa.R;
import com.galtedex.prnsa.view.CircleBarView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final CircleBarView circleBarView;

  /**
   * Hands the component, the root and the count of observed fields to ViewDataBinding, then stores
   * the three views exactly as the subclass passes them in.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button firstButton, Button secondButton, CircleBarView circleBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.circleBarView = circleBarView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil, for callers that have no custom binding
    // component.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainBinding inflateWithComponent(LayoutInflater inflater,
      Object bindingComponent) {
    // A null parent and attach set to false leave the returned root detached, so the caller must
    // set it as content or add it to a parent.
    return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, bindingComponent);
  }
}
