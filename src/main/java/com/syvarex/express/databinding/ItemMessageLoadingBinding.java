/*
 * Wraps the item_message_loading layout, whose root is a FrameLayout; the binding exposes only
 * that root and looks up no child views.
 */
package com.syvarex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvarex.express.R;

public final class ItemMessageLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemMessageLoadingBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only lends layout params here, and the manual addView needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_message_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageLoadingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a FrameLayout fails here with a ClassCastException.
    return new ItemMessageLoadingBinding((FrameLayout) rootView);
  }
}
