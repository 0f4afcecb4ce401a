/*
 * Concrete binding for activity_test3, whose LinearLayout root holds three buttons found by id.
 * The constructor maps four slots, passes the buttons to the parent in slot order and marks itself
 * dirty. As nothing is bound, executeBindings only clears dirtyFlags.
 */
package com.galtedex.prnsa.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtedex.prnsa.R;

public class ActivityTest3BindingImpl extends ActivityTest3Binding {
  /**
   * Null, so mapBindings looks for no included layouts.
   */
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  public static final SparseIntArray sparseIdMap = new SparseIntArray();

  /**
   * Starts with every bit set. The constructor's invalidateAll replaces it with 0x1.
   */
  public long dirtyFlags = -1;

  @Nullable
  public final LinearLayout rootLayout;

  static {
    // Each id maps to its slot in the bindings array. Slot 0 is the root, and slots 1 to 3 must
    // match the casts in the constructor.
    sparseIdMap.put(R.id.btn_get_wallpaper, 1);
    sparseIdMap.put(R.id.btn_get_wallpaper2, 2);
    sparseIdMap.put(R.id.btn_get_wallpaper3, 3);
  }

  public ActivityTest3BindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root plus the three buttons.
    this(bindingComponent, root,
    ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, sparseIdMap));
  }
  public ActivityTest3BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields. The three buttons go to the parent in the order of slots 1 to 3.
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        , (Button) bindings[2]
        , (Button) bindings[3]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the layout tag on the root once mapping is done.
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
