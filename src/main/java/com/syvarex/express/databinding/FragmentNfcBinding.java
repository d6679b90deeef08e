/*
 * Binds R.layout.fragment_nfc, whose whole tree is a single ComposeView. There are no child
 * lookups: bind only null-checks the view and casts it, and the same object fills both the private
 * root and the public container field.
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

public final class FragmentNfcBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView frgNfcComposeContainer;

  private FragmentNfcBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView frgNfcComposeContainer) {
    this.rootView = rootView;
    this.frgNfcComposeContainer = frgNfcComposeContainer;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNfcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_nfc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNfcBinding bind(@NonNull View rootView) {
    // This check is the only guard, since no id lookups follow. Casting null succeeds in Java, so
    // without it a null would be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself. A root that is not a ComposeView throws ClassCastException
    // here.
    ComposeView frgNfcComposeContainer = (ComposeView) rootView;

    return new FragmentNfcBinding((ComposeView) rootView, frgNfcComposeContainer);
  }
}
