/*
 * Holds typed references to the item_tab views: the root row, its background, icon and name label.
 * Both inflate overloads end in ViewDataBinding.inflateInternal with no parent, so the returned
 * root is detached. The library picks the concrete subclass from the layout ID.
 */
package com.galtedex.prnsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtedex.prnsa.R;

public abstract class ItemTabBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout tabRoot;

  @NonNull
  public final LinearLayout tabItemBg;

  @NonNull
  public final ImageView tabItemIcon;

  @NonNull
  public final TextView tabItemName;

  public ItemTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout tabRoot, LinearLayout tabItemBg, ImageView tabItemIcon, TextView tabItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabRoot = tabRoot;
    this.tabItemBg = tabItemBg;
    this.tabItemIcon = tabItemIcon;
    this.tabItemName = tabItemName;
  }

  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component may be null when the app never set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTabBinding>inflateInternal(inflater, R.layout.item_tab, null, false, component);
  }
}
