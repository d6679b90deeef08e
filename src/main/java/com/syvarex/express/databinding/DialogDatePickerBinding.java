/*
 * Wraps the dialog_date_picker layout and keeps direct references to its accept and no text views
 * and its content container. Both inflate overloads inflate the layout and end in bind, which
 * looks each view up once. bind can also be called on a root that was inflated elsewhere.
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

public final class DialogDatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnAccept;

  @NonNull
  public final AppCompatTextView btnNo;

  @NonNull
  public final LinearLayout content;

  private DialogDatePickerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnAccept, @NonNull AppCompatTextView btnNo,
      @NonNull LinearLayout content) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnNo = btnNo;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so it can give the root its LayoutParams. Attaching happens below, and
    // when attachToParent is true it needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDatePickerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the ID of the first view not
    // found. The order of checks is btn_Accept, then btnNo, then content.
    missingId: {
      id = R.id.btn_Accept;
      AppCompatTextView btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnNo;
      AppCompatTextView btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new DialogDatePickerBinding((LinearLayout) rootView, btnAccept, btnNo, content);
    }
    // Reached only through a break. It names the missing view as package:id/name in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
