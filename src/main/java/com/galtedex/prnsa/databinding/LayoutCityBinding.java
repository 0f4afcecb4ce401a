/*
 * Typed holder for the layout_city views: a Lottie animation plus labels for city type, name and
 * ping. inflate creates a detached tree from the layout, while bind wraps a view that already
 * exists. Both paths go through ViewDataBinding, which yields the concrete subclass for this
 * layout ID and uses the default component when none is given.
 */
package com.galtedex.prnsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.galtedex.prnsa.R;

public abstract class LayoutCityBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lavAnimation;

  @NonNull
  public final TextView cityName;

  @NonNull
  public final TextView cityPing;

  @NonNull
  public final TextView cityType;

  /**
   * The four views are stored as final fields, in the argument order lavAnimation, cityName,
   * cityPing, cityType.
   */
  public LayoutCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lavAnimation, TextView cityName, TextView cityPing, TextView cityType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lavAnimation = lavAnimation;
    this.cityName = cityName;
    this.cityPing = cityPing;
    this.cityType = cityType;
  }

  @NonNull
  public static LayoutCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCityBinding>inflateInternal(inflater, R.layout.layout_city, null, false, component);
  }

  public static LayoutCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutCityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind is given the layout_city ID, and the cast assumes the view was inflated
    // from that layout.
    return (LayoutCityBinding) ViewDataBinding.bind(component, view, R.layout.layout_city);
  }
}
