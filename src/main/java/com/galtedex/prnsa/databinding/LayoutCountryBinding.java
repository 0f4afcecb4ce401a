/*
 * Gives typed, non-null handles to the country layout's two text views, two images and Lottie
 * animation view. The static helpers go through the data binding framework, using the default
 * component when none is given. The framework builds the concrete subclass that resolves the
 * views.
 */
package com.galtedex.prnsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.galtedex.prnsa.R;

public abstract class LayoutCountryBinding extends ViewDataBinding {
  @NonNull
  public final TextView ping;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final LottieAnimationView lav;

  @NonNull
  public final TextView name;

  public LayoutCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ping, ImageView icon, ImageView iconTwo, LottieAnimationView lav, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ping = ping;
    this.icon = icon;
    this.iconTwo = iconTwo;
    this.lav = lav;
    this.name = name;
  }

  @NonNull
  public static LayoutCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutCountryBinding bind(@NonNull View view, Object component) {
    // Binds an already inflated view as layout_country; the cast assumes the framework's binding
    // for that layout is this type.
    return (LayoutCountryBinding)bind(component, view, R.layout.layout_country);
  }

  public static LayoutCountryBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // A null parent and a false attach leave the new root unattached and without layout params
    // from a parent.
    return (LayoutCountryBinding)inflateInternal(inflater, R.layout.layout_country, null, false, component);
  }
}
