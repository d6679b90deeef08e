/*
 * Binds the dialog_nfc_after_delivery layout: three LocaleAwareTextViews for the address, message
 * and name, and two AppCompatButtons for cancel and submit, all under a LinearLayout root. Both
 * inflate overloads end in bind. bind looks up the five views in a fixed order and builds the
 * instance only if every one is found. The fields are final and public, and the class sets no text
 * or listeners on them.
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

public final class DialogNfcAfterDeliveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LocaleAwareTextView dialogNfcAfterDeliveryTxtAddress;

  /**
   * Holds an AppCompatButton; so does dialogNfcAfterDeliveryTxtSubmit.
   */
  @NonNull
  public final AppCompatButton dialogNfcAfterDeliveryTxtCancel;

  @NonNull
  public final LocaleAwareTextView dialogNfcAfterDeliveryTxtMessage;

  @NonNull
  public final LocaleAwareTextView dialogNfcAfterDeliveryTxtName;

  @NonNull
  public final AppCompatButton dialogNfcAfterDeliveryTxtSubmit;

  private DialogNfcAfterDeliveryBinding(@NonNull LinearLayout rootView,
      @NonNull LocaleAwareTextView dialogNfcAfterDeliveryTxtAddress,
      @NonNull AppCompatButton dialogNfcAfterDeliveryTxtCancel,
      @NonNull LocaleAwareTextView dialogNfcAfterDeliveryTxtMessage,
      @NonNull LocaleAwareTextView dialogNfcAfterDeliveryTxtName,
      @NonNull AppCompatButton dialogNfcAfterDeliveryTxtSubmit) {
    this.rootView = rootView;
    this.dialogNfcAfterDeliveryTxtAddress = dialogNfcAfterDeliveryTxtAddress;
    this.dialogNfcAfterDeliveryTxtCancel = dialogNfcAfterDeliveryTxtCancel;
    this.dialogNfcAfterDeliveryTxtMessage = dialogNfcAfterDeliveryTxtMessage;
    this.dialogNfcAfterDeliveryTxtName = dialogNfcAfterDeliveryTxtName;
    this.dialogNfcAfterDeliveryTxtSubmit = dialogNfcAfterDeliveryTxtSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNfcAfterDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNfcAfterDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout's root, which is what bind
    // expects. The manual addView then attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_nfc_after_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNfcAfterDeliveryBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order address, cancel, message, name, submit. If, say, message and submit
    // are both missing, the break after the message lookup leaves id at
    // dialog_nfcAfterDelivery_txtMessage, and submit is never searched.
    missingId: {
      id = R.id.dialog_nfcAfterDelivery_txtAddress;
      // The lookup is generic, so the cast to LocaleAwareTextView happens at this assignment. A
      // view of another class with this ID throws ClassCastException here instead of returning
      // null.
      LocaleAwareTextView dialogNfcAfterDeliveryTxtAddress = ViewBindings.findChildViewById(rootView, id);
      if (dialogNfcAfterDeliveryTxtAddress == null) {
        break missingId;
      }

      id = R.id.dialog_nfcAfterDelivery_txtCancel;
      AppCompatButton dialogNfcAfterDeliveryTxtCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogNfcAfterDeliveryTxtCancel == null) {
        break missingId;
      }

      id = R.id.dialog_nfcAfterDelivery_txtMessage;
      LocaleAwareTextView dialogNfcAfterDeliveryTxtMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogNfcAfterDeliveryTxtMessage == null) {
        break missingId;
      }

      id = R.id.dialog_nfcAfterDelivery_txtName;
      LocaleAwareTextView dialogNfcAfterDeliveryTxtName = ViewBindings.findChildViewById(rootView, id);
      if (dialogNfcAfterDeliveryTxtName == null) {
        break missingId;
      }

      id = R.id.dialog_nfcAfterDelivery_txtSubmit;
      AppCompatButton dialogNfcAfterDeliveryTxtSubmit = ViewBindings.findChildViewById(rootView, id);
      if (dialogNfcAfterDeliveryTxtSubmit == null) {
        break missingId;
      }

      // Every lookup has passed. The root must be a LinearLayout for this cast to succeed.
      return new DialogNfcAfterDeliveryBinding((LinearLayout) rootView,
          dialogNfcAfterDeliveryTxtAddress, dialogNfcAfterDeliveryTxtCancel,
          dialogNfcAfterDeliveryTxtMessage, dialogNfcAfterDeliveryTxtName,
          dialogNfcAfterDeliveryTxtSubmit);
    }
    // Reached only through a break. getResourceName gives package:id/name text for the one missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
