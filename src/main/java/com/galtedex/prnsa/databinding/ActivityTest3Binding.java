/*
 * Gives typed access to the three buttons of the activity_test3 layout. The static inflate methods
 * build the layout through ViewDataBinding.inflateInternal, either with DataBindingUtil's default
 * component or with one the caller supplies. The result is cast to this type and returned with its
 * root detached.
 */
package com.galtedex.prnsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtedex.prnsa.R;

public abstract class ActivityTest3Binding extends ViewDataBinding {
  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final Button thirdButton;

  public ActivityTest3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button firstButton, Button secondButton, Button thirdButton) {
    // Passes the component, root and observed-field count up to ViewDataBinding, then stores the
    // three buttons in the order given.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
  }

  @NonNull
  public static ActivityTest3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTest3Binding inflateWithComponent(LayoutInflater inflater,
      Object bindingComponent) {
    // A null parent and attach set to false leave the root unattached for the caller to place.
    return (ActivityTest3Binding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_test3, null, false, bindingComponent);
  }
}
