/*
 * Fills the HomeNativeBinding fields from an inflated home_native tree and tracks whether a rebind
 * is pending. The static table maps view IDs to array slots. The first constructor walks the tree
 * with mapBindings into an 11-slot array, and the second casts each slot into its field. No
 * variables or observables are bound, so a single dirty flag is the only state: invalidateAll sets
 * it and requests a rebind, and executeBindings clears it.
 */
package com.galtedex.prnsa.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.galtedex.prnsa.R;

public class HomeNativeBindingImpl extends HomeNativeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background1, 1);
        sViewsWithIds.put(R.id.background2, 2);
        sViewsWithIds.put(R.id.home_media, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.headline, 5);
        sViewsWithIds.put(R.id.home_primary, 6);
        sViewsWithIds.put(R.id.row_two, 7);
        sViewsWithIds.put(R.id.ad_notification_view, 8);
        sViewsWithIds.put(R.id.home_body, 9);
        sViewsWithIds.put(R.id.home_cta, 10);
    }

    public HomeNativeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public HomeNativeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the table values, not the argument order. For example, adNotificationView
        // comes from slot 8, homeMedia from slot 3, and native_ad_view takes the root in slot 0.
        // The leading 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (TextView) bindings[8]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[9]
            , (AppCompatButton) bindings[10]
            , (MediaView) bindings[3]
            , (TextView) bindings[6]
            , (NativeAdView) bindings[0]
            , (LinearLayout) bindings[7]
            );
        // Clears the layout marker tag that mapBindings read from the root, then stores this
        // binding on the root so a later lookup of the same view can find it.
        this.native_ad_view.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and it marks everything as changed. This replaces the
                // field's all-ones starting value during construction.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can ask for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to views, so running bindings only marks the holder clean.
            // hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
