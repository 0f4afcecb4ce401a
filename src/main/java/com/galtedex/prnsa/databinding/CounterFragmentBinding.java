/*
 * Holds the single tagged TextView, counterText, of the counter_fragment layout, and offers two
 * inflate overloads that both reach ViewDataBinding.inflateInternal with no parent and no
 * attachment.
 */
package com.galtedex.prnsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtedex.prnsa.R;

public abstract class CounterFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView counterText;

  public CounterFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView counterText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.counterText = counterText;
  }

  @NonNull
  public static CounterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CounterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the concrete subclass the library registers for this layout; the caller still has to
    // attach the root.
    return ViewDataBinding.<CounterFragmentBinding>inflateInternal(inflater, R.layout.counter_fragment, null, false, component);
  }
}
