/*
 * Wraps the activity_home layout in a binding that holds only its ConstraintLayout root; inflate
 * builds the tree, and bind checks and casts it without looking up any child view.
 */
package com.syvarex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvarex.express.R;

public final class ActivityHomeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private ActivityHomeBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; the view is inflated detached and added
   * afterwards, so the returned root is always the layout's own view and never the parent.
   */
  public static ActivityHomeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityHomeBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityHomeBinding((ConstraintLayout) rootView);
  }
}
