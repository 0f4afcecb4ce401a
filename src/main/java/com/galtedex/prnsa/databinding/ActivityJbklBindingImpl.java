/*
 * Concrete binding for activity_jbkl with one nested title bar. The constructor maps three slots,
 * stores the text view and the title bar, ties the title bar to this binding and marks both dirty.
 * hasPendingBindings stays true while either binding has work, and executeBindings clears this
 * binding's flags before running the title bar's.
 */
package com.galtedex.prnsa.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galtedex.prnsa.R;

public class ActivityJbklBindingImpl extends ActivityJbklBinding {
  /**
   * Three slots: the root, the included title bar and the text view.
   */
  public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(3);

  /**
   * Maps view ids to slots. Only jbkl_tv is taken by id; the title bar comes in through
   * includedLayouts.
   */
  public static final SparseIntArray sparseIdMap = new SparseIntArray();

  static {
    // The included title bar takes slot 1. Slot 2 below must match the cast in the constructor.
    includedLayouts.setIncludes(0, 
      new String[] {"layout_titlebar"},
      new int[] {1},
      new int[] {R.layout.layout_titlebar});
    sparseIdMap.put(R.id.jbkl_tv, 2);
  }

  /**
   * Starts with every bit set. The constructor's invalidateAll replaces it with 0x2.
   */
  public long dirtyFlags = -1;

  /**
   * The LinearLayout root from slot 0. Its layout tag is cleared once mapping is done.
   */
  @Nullable
  public final LinearLayout rootLayout;

  public ActivityJbklBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
    ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, sparseIdMap));
  }
  public ActivityJbklBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field, the nested title bar, which onFieldChange watches as id 0.
    super(bindingComponent, root, 1
        , (TextView) bindings[2]
        , (LayoutTitlebarBinding) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Ties the title bar's rebinds to this binding.
    setContainedBinding(this.titlebarBinding);
    // Stores this binding on the root so DataBindingUtil.getBinding can find it.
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
    titlebarBinding.invalidateAll();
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
    if (titlebarBinding.hasPendingBindings()) {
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
    // The title bar gets the same owner, so both follow one lifecycle.
    titlebarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onTitlebarBindingChanged((LayoutTitlebarBinding) object, fieldId);
    }
    return false;
  }
  // Field id 0 stands for any change in the included title bar.
  public final boolean onTitlebarBindingChanged(LayoutTitlebarBinding TitlebarBinding, int fieldId) {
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
    executeBindingsOn(titlebarBinding);
  }
}
