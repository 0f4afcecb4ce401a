/*
 * Binds the activity_node layout. The root tree is mapped into six slots: slot 0 is the root
 * RelativeLayout, slot 1 is the title bar binding built from layout_titlebar, and slots 2 to 5
 * hold the id-mapped views. The title bar is a contained child binding: invalidation, pending
 * checks, the lifecycle owner and execution are all forwarded to it, so parent and child rebind
 * together. In dirtyFlags, bit 0x1 means the title bar changed and bit 0x2 means a full
 * invalidation.
 */
package com.galtedex.prnsa.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.galtedex.prnsa.R;

public class ActivityNodeBindingImpl extends ActivityNodeBinding {
  /**
   * The argument 6 is the slot count. setIncludes with index 0 declares that the include sits
   * inside the root view in slot 0, and that its binding goes into slot 1, inflated from
   * layout_titlebar.
   */
  public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);

  public static final SparseIntArray sparseIdMap = new SparseIntArray();

  static {
    includedLayouts.setIncludes(0, 
      new String[] {"layout_titlebar"},
      new int[] {1},
      new int[] {R.layout.layout_titlebar});
    // Slots 2 to 5 follow slot 1, which the included title bar occupies.
    sparseIdMap.put(R.id.node_top, 2);
    sparseIdMap.put(R.id.node_icon, 3);
    sparseIdMap.put(R.id.node_icon_two, 4);
    sparseIdMap.put(R.id.node_rlv, 5);
  }

  /**
   * Starts at -1 so the binding counts as pending until the first executeBindings clears it.
   */
  public long dirtyFlags = -1;

  @Nullable
  public final RelativeLayout rootLayout;

  public ActivityNodeBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
    ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, sparseIdMap));
  }
  public ActivityNodeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves field id 0 for the title bar, which onFieldChange routes
    // to onTitlebarChanged.
    super(bindingComponent, root, 1
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (RecyclerView) bindings[5]
        , (LayoutTitlebarBinding) bindings[1]
        , (RelativeLayout) bindings[2]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Registers the title bar binding as a child of this binding, before the first invalidateAll.
    setContainedBinding(this.titlebar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags with the full-invalidate bit 0x2, then invalidates the child, so
        // both rebind on the next pass.
        dirtyFlags = 0x2L;
    }
    titlebar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Checks its own flags first, then the child's, so a pending title bar also keeps this
      // binding pending.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (titlebar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner on, so the child's observers follow the same lifecycle.
    titlebar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // Only local field 0, the title bar, is handled; any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onTitlebarChanged((LayoutTitlebarBinding) object, fieldId);
    }
    return false;
  }
  // Field id 0 stands for any change in the included title bar.
  public final boolean onTitlebarChanged(LayoutTitlebarBinding Titlebar, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            // OR-ing in 0x1 keeps any bits already set, for example 0x2 from invalidateAll;
            // returning true signals that a rebind is needed.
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
      // Flags are cleared under the lock, then the child's pending bindings run outside it.
      this.dirtyFlags = 0;
    }
    executeBindingsOn(titlebar);
  }
}
