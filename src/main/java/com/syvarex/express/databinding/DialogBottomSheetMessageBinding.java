/*
 * Binds the dialog_bottom_sheet_message layout: a ConstraintLayout root holding a close button, an
 * icon and three LocaleAwareTextView fields for the message title, content and date-time. The
 * inflate overloads inflate the layout and pass its root to bind. bind resolves the five children
 * by id in a fixed order and returns a binding only when all five exist. The first missing id ends
 * the search and is reported by name in a NullPointerException.
 */
package com.syvarex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvarex.express.R;
import com.syvarex.express.util.LocaleAwareTextView;

public final class DialogBottomSheetMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton dialogMessageBtnClose;

  @NonNull
  public final ImageView dialogMessageIvMessageIcon;

  @NonNull
  public final LocaleAwareTextView dialogMessageTxtMessageContent;

  @NonNull
  public final LocaleAwareTextView dialogMessageTxtMessageDateTime;

  @NonNull
  public final LocaleAwareTextView dialogMessageTxtMessageTitle;

  /**
   * Private; instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private DialogBottomSheetMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton dialogMessageBtnClose,
      @NonNull ImageView dialogMessageIvMessageIcon,
      @NonNull LocaleAwareTextView dialogMessageTxtMessageContent,
      @NonNull LocaleAwareTextView dialogMessageTxtMessageDateTime,
      @NonNull LocaleAwareTextView dialogMessageTxtMessageTitle) {
    this.rootView = rootView;
    this.dialogMessageBtnClose = dialogMessageBtnClose;
    this.dialogMessageIvMessageIcon = dialogMessageIvMessageIcon;
    this.dialogMessageTxtMessageContent = dialogMessageTxtMessageContent;
    this.dialogMessageTxtMessageDateTime = dialogMessageTxtMessageDateTime;
    this.dialogMessageTxtMessageTitle = dialogMessageTxtMessageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; parent is used only for layout
    // params here and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetMessageBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // Lookups run in field order, so when several views are missing only the first is named; for
    // example, with both the close button and the icon absent, the close button's id is reported.
    missingId: {
      id = R.id.dialog_message_btnClose;
      AppCompatButton dialogMessageBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessageBtnClose == null) {
        break missingId;
      }

      id = R.id.dialog_message_ivMessageIcon;
      ImageView dialogMessageIvMessageIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessageIvMessageIcon == null) {
        break missingId;
      }

      id = R.id.dialog_message_txtMessageContent;
      LocaleAwareTextView dialogMessageTxtMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessageTxtMessageContent == null) {
        break missingId;
      }

      id = R.id.dialog_message_txtMessageDateTime;
      LocaleAwareTextView dialogMessageTxtMessageDateTime = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessageTxtMessageDateTime == null) {
        break missingId;
      }

      id = R.id.dialog_message_txtMessageTitle;
      LocaleAwareTextView dialogMessageTxtMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessageTxtMessageTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups returned views; the cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new DialogBottomSheetMessageBinding((ConstraintLayout) rootView,
          dialogMessageBtnClose, dialogMessageIvMessageIcon, dialogMessageTxtMessageContent,
          dialogMessageTxtMessageDateTime, dialogMessageTxtMessageTitle);
    }
    // getResourceName turns the numeric id still held in id into its resource name, so the message
    // points at the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
