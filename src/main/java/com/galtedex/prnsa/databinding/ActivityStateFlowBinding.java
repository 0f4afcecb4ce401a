/*
 * Plain view binding, not data binding, for the activity_state_flow layout, whose only referenced
 * view is its root ConstraintLayout. The one-argument inflate delegates to the three-argument form
 * with no parent. That form inflates the layout unattached, adds the root to the parent itself
 * when asked, and then calls bind. bind checks for null and wraps the root view.
 */
package com.galtedex.prnsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtedex.prnsa.R;

public final class ActivityStateFlowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityStateFlowBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStateFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStateFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then adding the view by hand gives bind the layout's
    // own root, not the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_state_flow, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStateFlowBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at runtime, so null is rejected here with the
    // argument's name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed in is not a ConstraintLayout.
    return new ActivityStateFlowBinding((ConstraintLayout) rootView);
  }
}
