/*
 * Binds the fragment_rejection layout, whose only view is a ComposeView root, so bind does no id
 * lookups and has no missing-view error. The private rootView and the public
 * fragmentRejectionComposeContainer are both set to that same root, cast from the view passed to
 * bind.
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

public final class FragmentRejectionBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView fragmentRejectionComposeContainer;

  private FragmentRejectionBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView fragmentRejectionComposeContainer) {
    this.rootView = rootView;
    this.fragmentRejectionComposeContainer = fragmentRejectionComposeContainer;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRejectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRejectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_rejection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRejectionBinding bind(@NonNull View rootView) {
    // With no lookups that could fail, this explicit check is what rejects a null root, throwing
    // NullPointerException with the message rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ComposeView throws ClassCastException here.
    ComposeView fragmentRejectionComposeContainer = (ComposeView) rootView;

    return new FragmentRejectionBinding((ComposeView) rootView, fragmentRejectionComposeContainer);
  }
}
