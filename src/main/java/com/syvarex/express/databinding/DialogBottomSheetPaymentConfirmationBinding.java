/*
 * Binds the dialog_bottom_sheet_payment_confirmation layout: a ConstraintLayout root with an apply
 * control, close and badge images, four TextViews for title, message, price and price title, and a
 * Guideline. The apply control is typed as a LocaleAwareTextView rather than a button class.
 * inflate produces the layout root without attaching it and passes it to bind, which looks up all
 * eight children by id in declaration order. A binding is built only when every lookup succeeds;
 * otherwise the first missing id is named in a NullPointerException.
 */
package com.syvarex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvarex.express.R;
import com.syvarex.express.util.LocaleAwareTextView;

public final class DialogBottomSheetPaymentConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LocaleAwareTextView dialogPaymentConfirmationBtnApply;

  @NonNull
  public final ImageView dialogPaymentConfirmationImgClose;

  @NonNull
  public final ImageView dialogPaymentConfirmationIvBadge;

  @NonNull
  public final TextView dialogPaymentConfirmationTvMessage;

  @NonNull
  public final TextView dialogPaymentConfirmationTvPrice;

  @NonNull
  public final TextView dialogPaymentConfirmationTvPriceTitle;

  @NonNull
  public final TextView dialogPaymentConfirmationTvTitle;

  /**
   * The Guideline is exposed like the visible views and is also required, so removing it from the
   * layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline2;

  /**
   * Private: bind is the only caller and passes the eight views in the same order it looked them
   * up.
   */
  private DialogBottomSheetPaymentConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LocaleAwareTextView dialogPaymentConfirmationBtnApply,
      @NonNull ImageView dialogPaymentConfirmationImgClose,
      @NonNull ImageView dialogPaymentConfirmationIvBadge,
      @NonNull TextView dialogPaymentConfirmationTvMessage,
      @NonNull TextView dialogPaymentConfirmationTvPrice,
      @NonNull TextView dialogPaymentConfirmationTvPriceTitle,
      @NonNull TextView dialogPaymentConfirmationTvTitle, @NonNull Guideline guideline2) {
    this.rootView = rootView;
    this.dialogPaymentConfirmationBtnApply = dialogPaymentConfirmationBtnApply;
    this.dialogPaymentConfirmationImgClose = dialogPaymentConfirmationImgClose;
    this.dialogPaymentConfirmationIvBadge = dialogPaymentConfirmationIvBadge;
    this.dialogPaymentConfirmationTvMessage = dialogPaymentConfirmationTvMessage;
    this.dialogPaymentConfirmationTvPrice = dialogPaymentConfirmationTvPrice;
    this.dialogPaymentConfirmationTvPriceTitle = dialogPaymentConfirmationTvPriceTitle;
    this.dialogPaymentConfirmationTvTitle = dialogPaymentConfirmationTvTitle;
    this.guideline2 = guideline2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetPaymentConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetPaymentConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means the inflater returns the layout's own root and uses parent only for
    // layout params; a true attachToParent therefore needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_payment_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetPaymentConfirmationBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // Eight sequential lookups; id always holds the one most recently tried, so breaking out
    // leaves exactly the id that returned null. For example, if tvPrice and guideline2 are both
    // absent, the search stops at tvPrice and that name is reported.
    missingId: {
      id = R.id.dialog_payment_confirmation_btnApply;
      // The found view is assigned to a LocaleAwareTextView variable, so a view of another class
      // under this id throws ClassCastException.
      LocaleAwareTextView dialogPaymentConfirmationBtnApply = ViewBindings.findChildViewById(rootView, id);
      if (dialogPaymentConfirmationBtnApply == null) {
        break missingId;
      }

      id = R.id.dialog_payment_confirmation_imgClose;
      ImageView dialogPaymentConfirmationImgClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogPaymentConfirmationImgClose == null) {
        break missingId;
      }

      id = R.id.dialog_payment_confirmation_ivBadge;
      ImageView dialogPaymentConfirmationIvBadge = ViewBindings.findChildViewById(rootView, id);
      if (dialogPaymentConfirmationIvBadge == null) {
        break missingId;
      }

      id = R.id.dialog_payment_confirmation_tvMessage;
      TextView dialogPaymentConfirmationTvMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogPaymentConfirmationTvMessage == null) {
        break missingId;
      }

      id = R.id.dialog_payment_confirmation_tvPrice;
      TextView dialogPaymentConfirmationTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (dialogPaymentConfirmationTvPrice == null) {
        break missingId;
      }

      id = R.id.dialog_payment_confirmation_tvPriceTitle;
      TextView dialogPaymentConfirmationTvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogPaymentConfirmationTvPriceTitle == null) {
        break missingId;
      }

      id = R.id.dialog_payment_confirmation_tvTitle;
      TextView dialogPaymentConfirmationTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogPaymentConfirmationTvTitle == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      // Constructed only after all eight views are found; the root is cast to ConstraintLayout.
      return new DialogBottomSheetPaymentConfirmationBinding((ConstraintLayout) rootView,
          dialogPaymentConfirmationBtnApply, dialogPaymentConfirmationImgClose,
          dialogPaymentConfirmationIvBadge, dialogPaymentConfirmationTvMessage,
          dialogPaymentConfirmationTvPrice, dialogPaymentConfirmationTvPriceTitle,
          dialogPaymentConfirmationTvTitle, guideline2);
    }
    // Converts the leftover numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
