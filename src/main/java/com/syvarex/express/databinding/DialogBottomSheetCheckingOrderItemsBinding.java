/*
 * Wraps the dialog_bottom_sheet_checking_order_items layout, whose root is itself a ComposeView,
 * so there are no children to look up. Both inflate overloads end in bind, which checks the root
 * for null and stores the same view as both the root and composeContainer.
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

public final class DialogBottomSheetCheckingOrderItemsBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView composeContainer;

  private DialogBottomSheetCheckingOrderItemsBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView composeContainer) {
    this.rootView = rootView;
    this.composeContainer = composeContainer;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetCheckingOrderItemsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetCheckingOrderItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root; adding it to the parent
    // depends on attachToParent, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_checking_order_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetCheckingOrderItemsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the container; a root that is not a ComposeView throws
    // ClassCastException here.
    ComposeView composeContainer = (ComposeView) rootView;

    return new DialogBottomSheetCheckingOrderItemsBinding((ComposeView) rootView,
        composeContainer);
  }
}
