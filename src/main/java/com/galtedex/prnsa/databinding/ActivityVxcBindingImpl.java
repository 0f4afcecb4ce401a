/*
 * Concrete binding for activity_vxc that maps only the RelativeLayout root into a one-slot array,
 * clears its tag and marks itself dirty. With no variables or observed fields, executeBindings
 * just clears dirtyFlags.
 */
package com.galtedex.prnsa.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityVxcBindingImpl extends ActivityVxcBinding {
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  // No view is taken by id; the root is the only slot.
  public static final SparseIntArray sparseIdMap = null;

  /**
   * Starts with every bit set. The constructor's invalidateAll replaces it with 0x1.
   */
  public long dirtyFlags = -1;

  @Nullable
  public final RelativeLayout rootLayout;

  public ActivityVxcBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot, the root, so mapBindings needs neither the include table nor the id map.
    this(bindingComponent, root,
    ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, sparseIdMap));
  }
  public ActivityVxcBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    // Throws ClassCastException if the root is not a RelativeLayout.
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks everything dirty so that the first rebind runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit used here. Any nonzero value keeps hasPendingBindings true until
        // executeBindings clears it.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Returns true for any id and stores nothing.
      return true;
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // Always false, as no local field is registered.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
