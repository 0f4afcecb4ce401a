/*
 * Finds every view of activity_yiubv in one tree walk and keeps the included title bar in step
 * with this binding. The walk fills 28 slots. Slot 4 is the title bar include placed inside slot
 * 1, slots 5 to 27 are views found by id, and slots 0 to 3 are found through binding tags. The
 * constructor casts each slot to its field, clears tags it no longer needs, registers the title
 * bar as a contained binding and calls invalidateAll. The only state is mDirtyFlags, guarded by
 * this object's lock: bit 0x1 marks a title bar change and bit 0x2 a full refresh.
 */
package com.galtedex.prnsa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtedex.prnsa.R;

public class ActivityYiubvBindingImpl extends ActivityYiubvBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // One entry per slot, 28 in all, matching the array size given to mapBindings; only slot 1
        // holds an include.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        // Slot 1, the LinearLayout, contains the layout_titlebar include, whose binding lands in
        // slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"layout_titlebar"},
            new int[] {4},
            new int[] {R.layout.layout_titlebar});
        // Maps each view id to its slot; a view whose id is not listed here is not picked up by
        // id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.yiubv_server_rl, 5);
        sViewsWithIds.put(R.id.yiubv_server_title_rl, 6);
        sViewsWithIds.put(R.id.yiubv_server_dian, 7);
        sViewsWithIds.put(R.id.yiubv_server_title, 8);
        sViewsWithIds.put(R.id.yiubv_server_icon, 9);
        sViewsWithIds.put(R.id.yiubv_server_state, 10);
        sViewsWithIds.put(R.id.yiubv_server_name, 11);
        sViewsWithIds.put(R.id.yiubv_duration_rl, 12);
        sViewsWithIds.put(R.id.yiubv_duration_title_rl, 13);
        sViewsWithIds.put(R.id.yiubv_duration_dian, 14);
        sViewsWithIds.put(R.id.yiubv_duration_title, 15);
        sViewsWithIds.put(R.id.yiubv_duration_time, 16);
        sViewsWithIds.put(R.id.yiubv_download_rl, 17);
        sViewsWithIds.put(R.id.yiubv_download_title_rl, 18);
        sViewsWithIds.put(R.id.yiubv_download_dian, 19);
        sViewsWithIds.put(R.id.yiubv_download_title, 20);
        sViewsWithIds.put(R.id.yiubv_download_tv, 21);
        sViewsWithIds.put(R.id.yiubv_upload_rl, 22);
        sViewsWithIds.put(R.id.yiubv_upload_title_rl, 23);
        sViewsWithIds.put(R.id.yiubv_upload_dian, 24);
        sViewsWithIds.put(R.id.yiubv_upload_title, 25);
        sViewsWithIds.put(R.id.yiubv_upload_tv, 26);
        sViewsWithIds.put(R.id.yiubv_g_rl, 27);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    /**
     * Slot 3 is wrapped with LayoutLoadBinding.bind rather than through the include table, and
     * this stays null when that view is absent from the tree.
     */
    @Nullable
    public final com.galtedex.prnsa.databinding.LayoutLoadBinding mboundView3;

    public ActivityYiubvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public ActivityYiubvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field 0 for the title bar. The view with id yiubv_g_rl (slot 27)
        // goes to gBodyRl, while gRl gets slot 2, a view found by its tag.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[19]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.galtedex.prnsa.databinding.LayoutTitlebarBinding) bindings[4]
            , (android.view.View) bindings[24]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[26]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Views found by tag carry a binding tag; it is cleared once the reference is held, as for
        // slots 1 and 2 below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (bindings[3] != null) ? com.galtedex.prnsa.databinding.LayoutLoadBinding.bind((android.view.View) bindings[3]) : null;
        this.gRl.setTag(null);
        // Makes the title bar a child binding, so its pending work runs as part of this binding's
        // passes.
        setContainedBinding(this.titlebar);
        // Stores this binding on the root so DataBindingUtil.getBinding can find it from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings in the same pass; nothing else in this layout is
        // bound.
        executeBindingsOn(titlebar);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit above the title bar's 0x1, keeping a full invalidation distinct
                // from a title bar change.
                mDirtyFlags = 0x2L;
        }
        titlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar also counts, so callers see both levels.
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable id is handled: any id is reported as set and nothing is stored.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the title bar observes the same lifecycle.
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title bar, the only one counted in the constructor; any other id
        // yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitlebar((com.galtedex.prnsa.databinding.LayoutTitlebarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitlebar(com.galtedex.prnsa.databinding.LayoutTitlebarBinding Titlebar, int fieldId) {
        // 0 is the "all fields" id
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true after setting bit 0x1 lets the base class request a rebind.
            return true;
        }
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titlebar
    flag mapping end*/
}
