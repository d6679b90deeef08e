/*
 * Wraps the dialog_bottom_sheet_preview_order_items layout, whose root is a ComposeView and has no
 * child views to find. The inflate overloads lead to bind, which rejects a null root and returns a
 * binding where the root and composeContainer are the same view.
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

public final class DialogBottomSheetPreviewOrderItemsBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView composeContainer;

  private DialogBottomSheetPreviewOrderItemsBinding(@NonNull ComposeView rootView,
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
  public static DialogBottomSheetPreviewOrderItemsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetPreviewOrderItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the layout root because attachToRoot is false; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_preview_order_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetPreviewOrderItemsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root; any root that is not a ComposeView throws ClassCastException.
    ComposeView composeContainer = (ComposeView) rootView;

    return new DialogBottomSheetPreviewOrderItemsBinding((ComposeView) rootView, composeContainer);
  }
}
