/*
 * Binds the layout_compose_holder layout, whose root is a ComposeView, and the one public field
 * and getRoot() return that same view. bind checks for null and casts instead of searching for
 * children.
 */
package com.syvarex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.syvarex.express.R;

public final class LayoutComposeHolderBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView lytComposeHolderComposeContainer;

  private LayoutComposeHolderBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView lytComposeHolderComposeContainer) {
    this.rootView = rootView;
    this.lytComposeHolderComposeContainer = lytComposeHolderComposeContainer;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutComposeHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutComposeHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attach is false; a true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_compose_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutComposeHolderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ComposeView; the constructor call below then
    // receives this same object twice.
    ComposeView lytComposeHolderComposeContainer = (ComposeView) rootView;

    return new LayoutComposeHolderBinding((ComposeView) rootView,
        lytComposeHolderComposeContainer);
  }
}
