/*
 * Fills the LayoutCityBinding fields from an inflated layout_city tree. mapBindings fills a
 * five-slot array and the second constructor casts each slot. The root is kept in a field of its
 * own because the base class has none for it. A single dirty flag is set by invalidateAll and
 * cleared by executeBindings, since no variables or observables are bound.
 */
package com.galtedex.prnsa.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.galtedex.prnsa.R;

public class LayoutCityBindingImpl extends LayoutCityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The node_city IDs map to slots 1 to 4, and slot 0 is the root. That makes 5 slots in
        // all, the size passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.node_city_type, 1);
        sViewsWithIds.put(R.id.node_city_name, 2);
        sViewsWithIds.put(R.id.node_city_ping, 3);
        sViewsWithIds.put(R.id.node_city_lav, 4);
    }
    /**
     * The root RelativeLayout has no named field in the base class, so it is held here from slot
     * 0.
     */
    @NonNull
    public final RelativeLayout mboundView0;

    public LayoutCityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LayoutCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: lavAnimation is slot 4, cityName is slot 2,
        // cityPing is slot 3 and cityType is slot 1.
        super(bindingComponent, root, 0
            , (LottieAnimationView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Drops the layout marker tag from the root, then stores this binding on it before the
        // first invalidate.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 marks everything as changed and replaces the all-ones starting value.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to views, so executing only marks the holder clean until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
