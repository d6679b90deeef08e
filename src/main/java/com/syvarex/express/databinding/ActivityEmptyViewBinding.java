/*
 * Wraps the activity_empty_view layout, whose root is a ConstraintLayout, in a binding that
 * exposes only that root; bind looks up no child views.
 */
package com.syvarex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvarex.express.R;

public final class ActivityEmptyViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private ActivityEmptyViewBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityEmptyViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityEmptyViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no children to find, the only checks are the explicit null test, which throws
   * NullPointerException, and the cast, which throws ClassCastException if the root is not a
   * ConstraintLayout.
   */
  public static ActivityEmptyViewBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityEmptyViewBinding((ConstraintLayout) rootView);
  }
}
