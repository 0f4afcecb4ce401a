/*
 * Declares the typed view fields for the map_native layout and inflates that layout through the
 * data binding library. The layout's root is a Google Mobile Ads NativeAdView holding a MediaView,
 * an icon, several text views and an AppCompat button. The constructor only stores the views it is
 * given, and the concrete subclass resolves them from the inflated tree.
 */
package com.galtedex.prnsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.galtedex.prnsa.R;

public abstract class MapNativeBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView adNotificationView;
    @NonNull
    public final LinearLayout background;
    @NonNull
    public final LinearLayout bodyLin;
    @NonNull
    public final TextView dingBody;
    @NonNull
    public final AppCompatButton dingCta;
    @NonNull
    public final ImageView dingIcon;
    @NonNull
    public final MediaView dingMediaView;
    @NonNull
    public final TextView dingPrimary;
    @NonNull
    public final LinearLayout dinweiBody;
    @NonNull
    public final FrameLayout dinweiTest;
    @NonNull
    public final NativeAdView nativeAdView;

    /**
     * Each view argument must be the view the layout gives the matching id, and _localFieldCount
     * is forwarded so ViewDataBinding can size its tracking of observable fields.
     */
    public MapNativeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView adNotificationView, LinearLayout background, LinearLayout bodyLin,
            TextView dingBody, AppCompatButton dingCta, ImageView dingIcon,
            MediaView dingMediaView, TextView dingPrimary, LinearLayout dinweiBody,
            FrameLayout dinweiTest, NativeAdView nativeAdView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adNotificationView = adNotificationView;
        this.background = background;
        this.bodyLin = bodyLin;
        this.dingBody = dingBody;
        this.dingCta = dingCta;
        this.dingIcon = dingIcon;
        this.dingMediaView = dingMediaView;
        this.dingPrimary = dingPrimary;
        this.dinweiBody = dinweiBody;
        this.dinweiTest = dinweiTest;
        this.nativeAdView = nativeAdView;
    }
    @NonNull
    public static MapNativeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses whatever default DataBindingComponent DataBindingUtil currently holds.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MapNativeBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the caller must add nativeAdView to a
        // container itself. The cast holds because the library maps this layout to its binding
        // class.
        return (MapNativeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.map_native, null, false, component);
    }
}
