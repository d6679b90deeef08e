/*
 * Binds the dialog_error layout: a button and a LocaleAwareTextView inside a LinearLayout root.
 * inflate builds the view tree and bind fetches both children once. If a child cannot be found,
 * bind throws a NullPointerException naming the first one missing.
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

public final class DialogErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnErrorDialog;

  @NonNull
  public final LocaleAwareTextView txtErrorDialogText;

  private DialogErrorBinding(@NonNull LinearLayout rootView,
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
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no LayoutParams taken from a parent; it is the same as
    // inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent set up the root's LayoutParams without adding the
    // root to it. The addView below does the attaching, and it throws if parent is null.
    View root = inflater.inflate(R.layout.dialog_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErrorBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for error reporting: btnErrorDialog is checked first, so if both views are
    // absent only its ID reaches the message.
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

      // The root must itself be a LinearLayout, or this cast fails.
      return new DialogErrorBinding((LinearLayout) rootView, btnErrorDialog, txtErrorDialogText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
