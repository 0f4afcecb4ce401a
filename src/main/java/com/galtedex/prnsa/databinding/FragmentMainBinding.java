/*
 * Gives typed access to the fragment_main views. inflate builds the view tree, may add it to a
 * parent, and passes the root to bind. bind looks up the one required child by ID and builds the
 * holder. The root ConstraintLayout fills both rootView and container.
 */
package com.galtedex.prnsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtedex.prnsa.R;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView sectionLabel;

  public FragmentMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView sectionLabel) {
    this.rootView = rootView;
    this.container = container;
    this.sectionLabel = sectionLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still uses parent for layout params but returns the
    // layout root. When attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself must be a ConstraintLayout, or this cast throws before any lookup runs.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.section_label;
      TextView sectionLabel = ViewBindings.findChildViewById(rootView, id);
      // A missing label breaks out of the labelled block, so the code after it can report which ID
      // was absent.
      if (sectionLabel == null) {
        break missingId;
      }

      return new FragmentMainBinding((ConstraintLayout) rootView, container, sectionLabel);
    }
    // getResourceName gives the full name, such as package:id/section_label, so the message names
    // the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
