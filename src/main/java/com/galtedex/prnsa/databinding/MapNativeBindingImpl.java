/*
 * Builds the concrete binding for the map_native layout: mapBindings fills an eleven-slot array
 * using the static id table, and the constructor casts each slot to its view type for
 * MapNativeBinding. Nothing is bound from data, so invalidateAll requests a rebind,
 * executeBindings clears the dirty flag, and hasPendingBindings reports whether that flag is still
 * set.
 */
package com.galtedex.prnsa.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.galtedex.prnsa.R;

public class MapNativeBindingImpl extends MapNativeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.background, 1);
        sViewsWithIds.put(R.id.ad_notification_view, 2);
        sViewsWithIds.put(R.id.dinwei_test, 3);
        sViewsWithIds.put(R.id.ding_media_view, 4);
        sViewsWithIds.put(R.id.dinwei_body, 5);
        sViewsWithIds.put(R.id.ding_icon, 6);
        sViewsWithIds.put(R.id.body_lin, 7);
        sViewsWithIds.put(R.id.ding_primary, 8);
        sViewsWithIds.put(R.id.ding_body, 9);
        sViewsWithIds.put(R.id.ding_cta, 10);
    }

    public MapNativeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public MapNativeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base field order, so slots are read out of sequence: 2, 1, 7, 9,
        // 10, 6, 4, 8, 5, 3, then the root at 0.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[9]
            , (AppCompatButton) bindings[10]
            , (ImageView) bindings[6]
            , (MediaView) bindings[4]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[5]
            , (FrameLayout) bindings[3]
            , (NativeAdView) bindings[0]
            );
        // Clears the root's tag before setRootTag stores this binding on it.
        this.nativeAdView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
