/*
 * Concrete binding for activity_huasn with no includes, variables or observed fields. The
 * constructor maps the tree into sixteen slots by the id map, casts each into the parent's fields,
 * clears the root tag and marks itself dirty. executeBindings then only clears dirtyFlags, since
 * there is nothing to bind.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.galtedex.prnsa.R;
import com.galtedex.prnsa.view.CircleBarView;
import com.google.android.material.navigation.NavigationView;

public class ActivityHuasnBindingImpl extends ActivityHuasnBinding {
  /**
   * Null, so mapBindings looks for no included layouts.
   */
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  public static final SparseIntArray sparseIdMap = new SparseIntArray();

  /**
   * Starts with every bit set. The constructor's invalidateAll replaces it with 0x1.
   */
  public long dirtyFlags = -1;

  static {
    // Each id maps to its slot in the bindings array. Slot 0 is the root drawer, and slots 1 to 15
    // must match the casts in the constructor.
    sparseIdMap.put(R.id.h_g_rl, 1);
    // Ids map to slots in the order the casts use, for example h_y_hpb to slot 2, which is cast to
    // CircleBarView for circleBarView. Changing one side alone makes the cast fail or fills the
    // wrong field.
    sparseIdMap.put(R.id.h_y_hpb, 2);
    sparseIdMap.put(R.id.h_y_connect_rl, 3);
    sparseIdMap.put(R.id.h_y_1, 4);
    sparseIdMap.put(R.id.h_y_rl_off, 5);
    sparseIdMap.put(R.id.h_y_tv_ll, 6);
    sparseIdMap.put(R.id.h_yuan_tv, 7);
    sparseIdMap.put(R.id.h_ty_auto, 8);
    sparseIdMap.put(R.id.h_ty_tcp, 9);
    sparseIdMap.put(R.id.h_ty_udp, 10);
    sparseIdMap.put(R.id.h_n_rl, 11);
    sparseIdMap.put(R.id.h_n_icon, 12);
    sparseIdMap.put(R.id.h_n_name, 13);
    sparseIdMap.put(R.id.h_t_rv, 14);
    sparseIdMap.put(R.id.h_nv, 15);
  }

  public ActivityHuasnBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // Sixteen slots: the root plus the fifteen mapped views.
    this(bindingComponent, root,
    ViewDataBinding.mapBindings(bindingComponent, root, 16, includedLayouts, sparseIdMap));
  }
  public ActivityHuasnBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields: this binding watches no observable data.
    super(bindingComponent, root, 0
        , (TextView) bindings[8]
        , (CircleBarView) bindings[2]
        , (ImageView) bindings[4]
        , (RelativeLayout) bindings[3]
        , (DrawerLayout) bindings[0]
        , (RelativeLayout) bindings[1]
        , (NavigationView) bindings[15]
        , (RelativeLayout) bindings[11]
        , (ImageView) bindings[12]
        , (TextView) bindings[13]
        , (TextView) bindings[9]
        , (RecyclerView) bindings[14]
        , (TextView) bindings[10]
        , (RelativeLayout) bindings[5]
        , (LinearLayout) bindings[6]
        , (TextView) bindings[7]
        );
    // Clears the layout tag from the root once its views are mapped.
    this.drawerLayout.setTag(null);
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
    // Always false, as no local field is registered to report a change.
    return false;
  }

  @Override
  public void executeBindings() {
    // Clears under the same lock that invalidateAll and hasPendingBindings use, so a pending check
    // sees either the old value or the cleared one.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
