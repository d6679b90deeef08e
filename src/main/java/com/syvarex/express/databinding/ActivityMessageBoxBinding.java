/*
 * Wraps a layout whose root view is itself a FragmentContainerView and exposes it under two names.
 * inflate builds the view tree and passes the new root to bind. bind checks for null, casts the
 * root, and stores that one reference in both fields, so no child lookup takes place.
 */
package com.syvarex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.syvarex.express.R;

public final class ActivityMessageBoxBinding implements ViewBinding {
  @NonNull
  private final androidx.fragment.app.FragmentContainerView rootView;

  /**
   * Holds the same object as rootView, because bind passes one cast reference for both constructor
   * arguments.
   */
  @NonNull
  public final androidx.fragment.app.FragmentContainerView navHostFragment;

  private ActivityMessageBoxBinding(
      @NonNull androidx.fragment.app.FragmentContainerView rootView,
      @NonNull androidx.fragment.app.FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public androidx.fragment.app.FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the root gets no parent layout params and is not attached; the caller
    // must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout params, while false stops it
    // from attaching. Attaching is done just below, and only when asked, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_message_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBoxBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the casts, because casting null succeeds in Java,
    // and would yield a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the inflated root is any other view type.
    androidx.fragment.app.FragmentContainerView navHostFragment = (androidx.fragment.app.FragmentContainerView) rootView;

    return new ActivityMessageBoxBinding((androidx.fragment.app.FragmentContainerView) rootView, navHostFragment);
  }
}
