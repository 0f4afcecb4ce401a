/*
 * Concrete binding for activity_gsvdc. The constructor maps the root tree once into a seven-slot
 * array, using the included-layout table and the id map, then casts the slots into the parent's
 * fields and marks itself dirty. dirtyFlags records pending work under a lock: invalidateAll and
 * title bar changes set bits, and hasPendingBindings reads them together with the title bar's
 * state. executeBindings clears them before running the nested binding. There are no variables or
 * expressions here, so a rebind only settles the title bar.
 */
package com.galtedex.prnsa.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galtedex.prnsa.R;

public class ActivityGsvdcBindingImpl extends ActivityGsvdcBinding {
  /**
   * Seven slots: the root, the included title bar and the five mapped views.
   */
  public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(7);

  /**
   * Maps a view id to its slot in the bindings array. mapBindings fills a slot when it meets a
   * view with that id.
   */
  public static final SparseIntArray sparseIdMap = new SparseIntArray();

  static {
    // The included title bar takes slot 1. Slots 2 to 6 below must match the casts in the
    // constructor.
    includedLayouts.setIncludes(0, 
      new String[] {"layout_titlebar"},
      new int[] {1},
      new int[] {R.layout.layout_titlebar});
    sparseIdMap.put(R.id.gsvdc_iphone_rl, 2);
    sparseIdMap.put(R.id.gsvdc_iphone, 3);
    sparseIdMap.put(R.id.gsvdc_content_rl, 4);
    sparseIdMap.put(R.id.gsvdc_content, 5);
    sparseIdMap.put(R.id.gsvdc_btn, 6);
  }

  /**
   * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x2.
   */
  public long dirtyFlags = -1;

  /**
   * The LinearLayout root from slot 0. Its layout tag is cleared once mapping is done.
   */
  @Nullable
  public final LinearLayout rootLayout;

  public ActivityGsvdcBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
    ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, sparseIdMap));
  }
  public ActivityGsvdcBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field, the nested title bar, which onFieldChange watches as id 0.
    super(bindingComponent, root, 1
        , (TextView) bindings[6]
        , (EditText) bindings[5]
        , (RelativeLayout) bindings[4]
        , (EditText) bindings[3]
        , (RelativeLayout) bindings[2]
        , (LayoutTitlebarBinding) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Ties the title bar's rebinds to this binding.
    setContainedBinding(this.gsvdcTitlebar);
    // Stores this binding on the root view so DataBindingUtil.getBinding can find it later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the bit set here. 0x1 is set only when the title bar reports a change.
        dirtyFlags = 0x2L;
    }
    // Invalidating the nested binding keeps hasPendingBindings true until it has also run.
    gsvdcTitlebar.invalidateAll();
    // Schedules a later executeBindings rather than running it here.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (gsvdcTitlebar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Returns true for any id and stores nothing.
      return true;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner to the title bar as well, so both follow the same lifecycle.
    gsvdcTitlebar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onGsvdcTitlebarChanged((LayoutTitlebarBinding) object, fieldId);
    }
    return false;
  }
  // Field id 0 stands for any change in the included title bar.
  public final boolean onGsvdcTitlebarChanged(LayoutTitlebarBinding GsvdcTitlebar, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            // ORed in so that a pending 0x2 from invalidateAll is kept, for example 0x2 becomes
            // 0x3.
            dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    // The title bar executes after this binding's flags are cleared.
    executeBindingsOn(gsvdcTitlebar);
  }
}
