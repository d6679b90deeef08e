/*
 * Binds R.layout.fragment_order_base_nfc, a layout made of one ComposeView with no children to
 * look up. bind null-checks the given view, casts it, and stores that one object both as the
 * private root and as the public container field. inflate reaches bind after inflating and, on
 * request, attaching the view.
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

public final class FragmentOrderBaseNfcBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView frgOrderBaseNfcComposeContainer;

  private FragmentOrderBaseNfcBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView frgOrderBaseNfcComposeContainer) {
    this.rootView = rootView;
    this.frgOrderBaseNfcComposeContainer = frgOrderBaseNfcComposeContainer;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderBaseNfcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderBaseNfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the ComposeView itself is returned. Attaching goes through
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_order_base_nfc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderBaseNfcBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds in Java. Without it, a null view would yield a binding
    // whose fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ComposeView frgOrderBaseNfcComposeContainer = (ComposeView) rootView;

    return new FragmentOrderBaseNfcBinding((ComposeView) rootView,
        frgOrderBaseNfcComposeContainer);
  }
}
