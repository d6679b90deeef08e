/*
 * Binds the dialog_single_action layout, a ConstraintLayout root holding one Button, one ImageView
 * and two TextViews. Each of these is exposed as a final public field, and the root is exposed
 * through getRoot. Both inflate overloads funnel into bind, which finds the four views by ID in
 * field order and throws a NullPointerException naming the first ID it cannot find, so a returned
 * binding never has a null field.
 */
package com.syvarex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvarex.express.R;

public final class DialogSingleActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button dialogSingleActionBtnAction;

  @NonNull
  public final ImageView dialogSingleActionIvClose;

  @NonNull
  public final TextView dialogSingleActionTvMessage;

  @NonNull
  public final TextView dialogSingleActionTvTitle;

  /**
   * Reachable only through bind, which has already checked every argument for null.
   */
  private DialogSingleActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button dialogSingleActionBtnAction, @NonNull ImageView dialogSingleActionIvClose,
      @NonNull TextView dialogSingleActionTvMessage, @NonNull TextView dialogSingleActionTvTitle) {
    this.rootView = rootView;
    this.dialogSingleActionBtnAction = dialogSingleActionBtnAction;
    this.dialogSingleActionIvClose = dialogSingleActionIvClose;
    this.dialogSingleActionTvMessage = dialogSingleActionTvMessage;
    this.dialogSingleActionTvTitle = dialogSingleActionTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSingleActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSingleActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so the returned view is the layout root itself, which is
    // what bind needs; parent only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_single_action, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSingleActionBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks here with id still set to that lookup's ID; for example, a
    // missing close icon leaves id equal to dialogSingleAction_ivClose for the message below.
    missingId: {
      id = R.id.dialogSingleAction_btnAction;
      Button dialogSingleActionBtnAction = ViewBindings.findChildViewById(rootView, id);
      if (dialogSingleActionBtnAction == null) {
        break missingId;
      }

      id = R.id.dialogSingleAction_ivClose;
      ImageView dialogSingleActionIvClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogSingleActionIvClose == null) {
        break missingId;
      }

      id = R.id.dialogSingleAction_tvMessage;
      TextView dialogSingleActionTvMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogSingleActionTvMessage == null) {
        break missingId;
      }

      id = R.id.dialogSingleAction_tvTitle;
      TextView dialogSingleActionTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogSingleActionTvTitle == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException if the layout root is of another
      // type.
      return new DialogSingleActionBinding((ConstraintLayout) rootView,
          dialogSingleActionBtnAction, dialogSingleActionIvClose, dialogSingleActionTvMessage,
          dialogSingleActionTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
