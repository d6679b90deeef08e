/*
 * Wraps the dialog_bottom_sheet_select_active_trip layout, whose root is a ComposeView used
 * directly as bottomSheetSelectActiveTripComposeContainer. Both inflate overloads end in bind,
 * which throws NullPointerException for a null root and otherwise stores the one view in both
 * fields.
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

public final class DialogBottomSheetSelectActiveTripBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView bottomSheetSelectActiveTripComposeContainer;

  private DialogBottomSheetSelectActiveTripBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView bottomSheetSelectActiveTripComposeContainer) {
    this.rootView = rootView;
    this.bottomSheetSelectActiveTripComposeContainer = bottomSheetSelectActiveTripComposeContainer;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetSelectActiveTripBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetSelectActiveTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout root comes back; parent only lends layout params,
    // and attachToParent true requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_select_active_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetSelectActiveTripBinding bind(@NonNull View rootView) {
    // The explicit check is needed because casting null succeeds in Java, so without it the
    // binding would be built holding null views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup: the container is the root view itself, cast once.
    ComposeView bottomSheetSelectActiveTripComposeContainer = (ComposeView) rootView;

    return new DialogBottomSheetSelectActiveTripBinding((ComposeView) rootView,
        bottomSheetSelectActiveTripComposeContainer);
  }
}
