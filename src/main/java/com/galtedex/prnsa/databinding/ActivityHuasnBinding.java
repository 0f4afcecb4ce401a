/*
 * Declares typed references to the sixteen views of activity_huasn, from the drawer root and
 * navigation view to its buttons, text views and a RecyclerView, plus the static inflate entry
 * points. inflateInternal picks the concrete class for the layout id, which maps the views into
 * slots and hands them to this constructor.
 */
package com.galtedex.prnsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.galtedex.prnsa.R;
import com.galtedex.prnsa.view.CircleBarView;
import com.google.android.material.navigation.NavigationView;

/**
 * Abstract binding for activity_huasn; drawerLayout is the layout's root.
 */
public abstract class ActivityHuasnBinding extends ViewDataBinding {
  @NonNull
  public final TextView autoTypeButton;

  /**
   * The app's own view class, held like any other view. The concrete class casts slot 2 to it, so
   * the view with that id must be one.
   */
  @NonNull
  public final CircleBarView circleBarView;

  @NonNull
  public final ImageView connectIcon;

  @NonNull
  public final RelativeLayout connectLayout;

  /**
   * Also the layout root, so the concrete class fills it from slot 0 rather than from the id map.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RelativeLayout groupLayout;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final RelativeLayout nodeButton;

  @NonNull
  public final ImageView nodeIcon;

  @NonNull
  public final TextView nodeName;

  @NonNull
  public final TextView tcpTypeButton;

  @NonNull
  public final RecyclerView typeRecyclerView;

  @NonNull
  public final TextView udpTypeButton;

  @NonNull
  public final RelativeLayout yOffLayout;

  @NonNull
  public final LinearLayout yTextLayout;

  @NonNull
  public final TextView yuanText;

  /**
   * Parameters follow the field order, which is alphabetical. The concrete class takes each one
   * from its own slot, so this is not the slot order: autoTypeButton comes first but sits in slot
   * 8.
   */
  public ActivityHuasnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView autoTypeButton, CircleBarView circleBarView, ImageView connectIcon,
      RelativeLayout connectLayout, DrawerLayout drawerLayout, RelativeLayout groupLayout,
      NavigationView navigationView, RelativeLayout nodeButton, ImageView nodeIcon,
      TextView nodeName, TextView tcpTypeButton, RecyclerView typeRecyclerView,
      TextView udpTypeButton, RelativeLayout yOffLayout, LinearLayout yTextLayout,
      TextView yuanText) {
    // The concrete class passes 0 local fields, as nothing here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.autoTypeButton = autoTypeButton;
    this.circleBarView = circleBarView;
    this.connectIcon = connectIcon;
    this.connectLayout = connectLayout;
    this.drawerLayout = drawerLayout;
    this.groupLayout = groupLayout;
    this.navigationView = navigationView;
    this.nodeButton = nodeButton;
    this.nodeIcon = nodeIcon;
    this.nodeName = nodeName;
    this.tcpTypeButton = tcpTypeButton;
    this.typeRecyclerView = typeRecyclerView;
    this.udpTypeButton = udpTypeButton;
    this.yOffLayout = yOffLayout;
    this.yTextLayout = yTextLayout;
    this.yuanText = yuanText;
  }

  @NonNull
  public static ActivityHuasnBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, or null if none was set.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHuasnBinding inflateWithComponent(LayoutInflater inflater,
      Object bindingComponent) {
    // Inflates with no parent and without attaching. The caller must add the root itself.
    return (ActivityHuasnBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_huasn, null, false, bindingComponent);
  }
}
