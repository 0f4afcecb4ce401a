/*
 * Declares the view holder for the home_native layout, with one final field per named view: the
 * native ad container, its media, headline, body, call-to-action button and background sections.
 * The static inflate methods do not construct this class directly. They pass the layout ID to
 * ViewDataBinding.inflateInternal, which inflates the layout with no parent and returns the
 * concrete subclass that fills these fields.
 */
package com.galtedex.prnsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.galtedex.prnsa.R;

public abstract class HomeNativeBinding extends ViewDataBinding {
  @NonNull
  public final TextView adNotificationView;

  @NonNull
  public final ConstraintLayout background1;

  @NonNull
  public final ConstraintLayout background2;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final LinearLayout headline;

  @NonNull
  public final TextView homeBody;

  @NonNull
  public final AppCompatButton homeCta;

  @NonNull
  public final MediaView homeMedia;

  @NonNull
  public final TextView homePrimary;

  @NonNull
  public final NativeAdView native_ad_view;

  @NonNull
  public final LinearLayout rowTwo;

  /**
   * Every view arrives already resolved from the inflated tree, so no field is looked up again
   * later. _localFieldCount tells the base class how many observable fields it must track.
   */
  public HomeNativeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adNotificationView, ConstraintLayout background1, ConstraintLayout background2,
      ConstraintLayout content, LinearLayout headline, TextView homeBody, AppCompatButton homeCta,
      MediaView homeMedia, TextView homePrimary, NativeAdView native_ad_view, LinearLayout rowTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adNotificationView = adNotificationView;
    this.background1 = background1;
    this.background2 = background2;
    this.content = content;
    this.headline = headline;
    this.homeBody = homeBody;
    this.homeCta = homeCta;
    this.homeMedia = homeMedia;
    this.homePrimary = homePrimary;
    this.native_ad_view = native_ad_view;
    this.rowTwo = rowTwo;
  }

  @NonNull
  public static HomeNativeBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the app-wide default binding component, which may be null when none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static HomeNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag mean the returned root is detached, so callers add
    // getRoot() to their own hierarchy.
    return ViewDataBinding.<HomeNativeBinding>inflateInternal(inflater, R.layout.home_native, null, false, component);
  }
}
