/*
 * Binds the fragment_current_order layout, whose root view is itself a ComposeView, so no child
 * lookup is needed: bind casts the root and stores it in both rootView and
 * frgCurrentOrderComposeContainer, which therefore always refer to the same object.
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

public final class FragmentCurrentOrderBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  /**
   * Same instance as rootView, exposed under its own name.
   */
  @NonNull
  public final ComposeView frgCurrentOrderComposeContainer;

  private FragmentCurrentOrderBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView frgCurrentOrderComposeContainer) {
    this.rootView = rootView;
    this.frgCurrentOrderComposeContainer = frgCurrentOrderComposeContainer;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurrentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurrentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_current_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurrentOrderBinding bind(@NonNull View rootView) {
    // Explicit null check because no ID lookup runs that would fail first; the message is the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a ComposeView.
    ComposeView frgCurrentOrderComposeContainer = (ComposeView) rootView;

    return new FragmentCurrentOrderBinding((ComposeView) rootView,
        frgCurrentOrderComposeContainer);
  }
}
