/*
 * Binds the dialog_crisis layout: a LinearLayout root with an AppCompatButton and a
 * LocaleAwareTextView for the message. Both inflate overloads inflate the layout without attaching
 * it and pass its root to bind. bind looks up the two children by id and returns a binding only if
 * both exist; otherwise it throws a NullPointerException that names the first missing id.
 */
package com.syvarex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvarex.express.R;
import com.syvarex.express.util.LocaleAwareTextView;

public final class DialogCrisisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnErrorDialog;

  @NonNull
  public final LocaleAwareTextView txtErrorDialogText;

  /**
   * Private, so every instance comes from bind with both children already verified as non-null.
   */
  private DialogCrisisBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnErrorDialog,
      @NonNull LocaleAwareTextView txtErrorDialogText) {
    this.rootView = rootView;
    this.btnErrorDialog = btnErrorDialog;
    this.txtErrorDialogText = txtErrorDialogText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCrisisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCrisisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root; parent only supplies layout params and must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_crisis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCrisisBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnErrorDialog;
      AppCompatButton btnErrorDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnErrorDialog == null) {
        break missingId;
      }

      id = R.id.txtErrorDialogText;
      LocaleAwareTextView txtErrorDialogText = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorDialogText == null) {
        break missingId;
      }

      // The button is looked up first, so its id is the one reported when both views are absent;
      // the root cast requires a LinearLayout.
      return new DialogCrisisBinding((LinearLayout) rootView, btnErrorDialog, txtErrorDialogText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
