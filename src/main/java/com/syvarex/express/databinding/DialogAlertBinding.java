/*
 * Holds typed references to the views of the dialog_alert layout: a LinearLayout root, a yes
 * button and a message text view. Both inflate overloads end in bind. bind looks up each child by
 * id and builds the binding only when every child is found, so a caller gets either a complete set
 * of non-null views or an exception.
 */
package com.syvarex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvarex.express.R;
import com.syvarex.express.util.LocaleAwareTextView;

public final class DialogAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnYes;

  @NonNull
  public final LocaleAwareTextView txtErrorDialogText;

  /**
   * Private, so bind is the only way to get an instance, and its lookups always run first.
   */
  private DialogAlertBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView btnYes,
      @NonNull LocaleAwareTextView txtErrorDialogText) {
    this.rootView = rootView;
    this.btnYes = btnYes;
    this.txtErrorDialogText = txtErrorDialogText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root instead of the parent,
    // which is what bind needs; parent only supplies layout params. When attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.dialog_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnYes;
      AppCompatTextView btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.txtErrorDialogText;
      LocaleAwareTextView txtErrorDialogText = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorDialogText == null) {
        break missingId;
      }

      // Reached only when both lookups found a view; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new DialogAlertBinding((LinearLayout) rootView, btnYes, txtErrorDialogText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
