/*
 * Binds the dialog_hubvendor_qrcode layout, whose root is a NestedScrollView holding a confirm
 * button and an ImageView for a QR code. Inflation goes through inflate to bind, which resolves
 * both children once. getRoot returns the NestedScrollView type rather than a plain View.
 */
package com.syvarex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvarex.express.R;

public final class DialogHubvendorQrcodeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton dialogHubVendorBtnConfirm;

  @NonNull
  public final ImageView dialogHubVendorImgQrCode;

  private DialogHubvendorQrcodeBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton dialogHubVendorBtnConfirm,
      @NonNull ImageView dialogHubVendorImgQrCode) {
    this.rootView = rootView;
    this.dialogHubVendorBtnConfirm = dialogHubVendorBtnConfirm;
    this.dialogHubVendorImgQrCode = dialogHubVendorImgQrCode;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHubvendorQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHubvendorQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. A null parent is fine unless attachToParent is true,
    // in which case addView would throw.
    View root = inflater.inflate(R.layout.dialog_hubvendor_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHubvendorQrcodeBinding bind(@NonNull View rootView) {
    int id;
    // The confirm button is looked up first and the QR image second. id keeps whichever one was
    // being searched when the break fired.
    missingId: {
      id = R.id.dialog_hubVendor_btnConfirm;
      AppCompatButton dialogHubVendorBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogHubVendorBtnConfirm == null) {
        break missingId;
      }

      id = R.id.dialog_hubVendor_imgQrCode;
      ImageView dialogHubVendorImgQrCode = ViewBindings.findChildViewById(rootView, id);
      if (dialogHubVendorImgQrCode == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView makes this cast throw ClassCastException.
      return new DialogHubvendorQrcodeBinding((NestedScrollView) rootView, dialogHubVendorBtnConfirm,
          dialogHubVendorImgQrCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
