/*
 * Holds the views of the activity_yiubv layout as final fields that the constructor sets once, and
 * offers static inflate entry points. Both inflate overloads end in
 * ViewDataBinding.inflateInternal, which inflates the layout with no parent and returns the
 * concrete subclass that the data binding library pairs with this layout. The views form four
 * repeated groups named server, duration, download and upload. Each group has an outer container,
 * a title container, a Dian view, a title text and a value view. The groups sit alongside two g
 * containers and the included title bar.
 */
package com.galtedex.prnsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtedex.prnsa.R;

public abstract class ActivityYiubvBinding extends ViewDataBinding {
  @NonNull
  public final View downloadDian;

  @NonNull
  public final RelativeLayout downloadRl;

  @NonNull
  public final TextView downloadTitle;

  @NonNull
  public final RelativeLayout downloadTitleRl;

  @NonNull
  public final TextView downloadTv;

  @NonNull
  public final View durationDian;

  @NonNull
  public final RelativeLayout durationRl;

  @NonNull
  public final TextView durationTime;

  @NonNull
  public final TextView durationTitle;

  @NonNull
  public final RelativeLayout durationTitleRl;

  @NonNull
  public final RelativeLayout gBodyRl;

  @NonNull
  public final RelativeLayout gRl;

  @NonNull
  public final View serverDian;

  @NonNull
  public final ImageView serverIcon;

  @NonNull
  public final TextView serverName;

  @NonNull
  public final RelativeLayout serverRl;

  @NonNull
  public final TextView serverState;

  @NonNull
  public final TextView serverTitle;

  @NonNull
  public final RelativeLayout serverTitleRl;

  /**
   * Unlike the other fields, this holds the nested binding of the included title bar layout, so
   * the title bar's own views are reached through it.
   */
  @NonNull
  public final LayoutTitlebarBinding titlebar;

  @NonNull
  public final View uploadDian;

  @NonNull
  public final RelativeLayout uploadRl;

  @NonNull
  public final TextView uploadTitle;

  @NonNull
  public final RelativeLayout uploadTitleRl;

  @NonNull
  public final TextView uploadTv;

  /**
   * Parameters come in the same order as the fields. A subclass must pass each view in its
   * matching position, because several parameters share a type and a swap would still compile.
   */
  public ActivityYiubvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View downloadDian, RelativeLayout downloadRl, TextView downloadTitle,
      RelativeLayout downloadTitleRl, TextView downloadTv, View durationDian,
      RelativeLayout durationRl, TextView durationTime, TextView durationTitle,
      RelativeLayout durationTitleRl, RelativeLayout gBodyRl, RelativeLayout gRl,
      View serverDian, ImageView serverIcon, TextView serverName, RelativeLayout serverRl,
      TextView serverState, TextView serverTitle, RelativeLayout serverTitleRl,
      LayoutTitlebarBinding titlebar, View uploadDian, RelativeLayout uploadRl,
      TextView uploadTitle, RelativeLayout uploadTitleRl, TextView uploadTv) {
    // The local field count tells the base class how many observable fields the subclass will
    // track for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadDian = downloadDian;
    this.downloadRl = downloadRl;
    this.downloadTitle = downloadTitle;
    this.downloadTitleRl = downloadTitleRl;
    this.downloadTv = downloadTv;
    this.durationDian = durationDian;
    this.durationRl = durationRl;
    this.durationTime = durationTime;
    this.durationTitle = durationTitle;
    this.durationTitleRl = durationTitleRl;
    this.gBodyRl = gBodyRl;
    this.gRl = gRl;
    this.serverDian = serverDian;
    this.serverIcon = serverIcon;
    this.serverName = serverName;
    this.serverRl = serverRl;
    this.serverState = serverState;
    this.serverTitle = serverTitle;
    this.serverTitleRl = serverTitleRl;
    this.titlebar = titlebar;
    this.uploadDian = uploadDian;
    this.uploadRl = uploadRl;
    this.uploadTitle = uploadTitle;
    this.uploadTitleRl = uploadTitleRl;
    this.uploadTv = uploadTv;
  }

  @NonNull
  public static ActivityYiubvBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever component was registered with DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityYiubvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the returned root belongs to no container, so
    // the caller must attach it, for example through setContentView.
    return ViewDataBinding.<ActivityYiubvBinding>inflateInternal(inflater, R.layout.activity_yiubv, null, false, component);
  }
}
