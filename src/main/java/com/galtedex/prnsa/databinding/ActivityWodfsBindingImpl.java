/*
 * Concrete binding for activity_wodfs with no includes, variables or observed fields. The
 * constructor maps the RelativeLayout root and nine views into ten slots by the id map, casts them
 * into the parent's fields, clears the root tag and marks itself dirty. executeBindings then only
 * clears dirtyFlags.
 */
package com.galtedex.prnsa.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtedex.prnsa.R;

public class ActivityWodfsBindingImpl extends ActivityWodfsBinding {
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
  public final RelativeLayout rootLayout;

  static {
    // Each id maps to its slot in the bindings array. Slot 0 is the root, and slots 1 to 9 must
    // match the casts in the constructor.
    sparseIdMap.put(R.id.wodfs_ui_1, 1);
    sparseIdMap.put(R.id.wodfs_xy_tv1, 2);
    sparseIdMap.put(R.id.wodfs_xy_tv2, 3);
    sparseIdMap.put(R.id.wodfs_xy_btn, 4);
    sparseIdMap.put(R.id.wodfs_ui_2, 5);
    sparseIdMap.put(R.id.wodfs_version, 6);
    // Slot 7 is cast to LinearLayout for layoutContent, so the view with this id must be one.
    sparseIdMap.put(R.id.wodfsUi3, 7);
    sparseIdMap.put(R.id.wodfs_xy_off, 8);
    sparseIdMap.put(R.id.wodfs_xy_nsv_tv, 9);
  }

  public ActivityWodfsBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: the root plus the nine mapped views.
    this(bindingComponent, root,
    ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, sparseIdMap));
  }
  public ActivityWodfsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the parent's parameter order: slot 4 (wodfs_xy_btn) becomes btnAgree, and slot
    // 8 (wodfs_xy_off) becomes btnBack.
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (ImageView) bindings[8]
        , (TextView) bindings[9]
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[6]
        );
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
    // Clears under the same lock that invalidateAll and hasPendingBindings use.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
