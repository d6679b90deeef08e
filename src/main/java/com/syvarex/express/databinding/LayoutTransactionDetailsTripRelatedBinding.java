/*
 * Binds the trip-related transaction details layout, whose root is a ConstraintLayout, to typed
 * fields: one map view, twelve text views and two image views. Both inflate methods end in bind,
 * and callers that already hold the view tree can call bind directly. bind looks up each child by
 * id in a fixed order and stops at the first one that is absent, turning that id into a resource
 * name for the exception message. Only when all fifteen lookups succeed does it build the holder.
 * Every field is final and set once by the private constructor, so a holder keeps referring to the
 * tree it was bound to.
 */
package com.syvarex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mapbox.maps.MapView;
import com.syvarex.express.R;

public final class LayoutTransactionDetailsTripRelatedBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot(); it is the same object bind received,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The map view is only stored here; this class makes no calls on it.
   */
  @NonNull
  public final MapView actTransactionMapView;

  @NonNull
  public final AppCompatTextView actTransactionTxtAddressDestination;

  @NonNull
  public final AppCompatTextView actTransactionTxtAddressSource;

  @NonNull
  public final AppCompatTextView actTransactionTxtDate;

  @NonNull
  public final AppCompatTextView actTransactionTxtDeliveryFee;

  @NonNull
  public final AppCompatTextView actTransactionTxtDistance;

  @NonNull
  public final AppCompatTextView actTransactionTxtDuration;

  @NonNull
  public final AppCompatTextView actTransactionTxtNameSource;

  @NonNull
  public final AppCompatTextView actTransactionTxtOrderFee;

  @NonNull
  public final AppCompatTextView actTransactionTxtOrderStatus;

  @NonNull
  public final AppCompatTextView actTransactionTxtPaymentType;

  @NonNull
  public final AppCompatTextView actTransactionTxtTime;

  /**
   * The two pin image views have separate ids, lyt_address_ivPin and lyt_address_ivPin1, and each
   * must be present.
   */
  @NonNull
  public final AppCompatImageView lytAddressIvPin;

  @NonNull
  public final AppCompatImageView lytAddressIvPin1;

  @NonNull
  public final AppCompatTextView lytAddressTxtNameAddress1;

  /**
   * Private, so instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private LayoutTransactionDetailsTripRelatedBinding(@NonNull ConstraintLayout rootView,
      @NonNull MapView actTransactionMapView,
      @NonNull AppCompatTextView actTransactionTxtAddressDestination,
      @NonNull AppCompatTextView actTransactionTxtAddressSource,
      @NonNull AppCompatTextView actTransactionTxtDate,
      @NonNull AppCompatTextView actTransactionTxtDeliveryFee,
      @NonNull AppCompatTextView actTransactionTxtDistance,
      @NonNull AppCompatTextView actTransactionTxtDuration,
      @NonNull AppCompatTextView actTransactionTxtNameSource,
      @NonNull AppCompatTextView actTransactionTxtOrderFee,
      @NonNull AppCompatTextView actTransactionTxtOrderStatus,
      @NonNull AppCompatTextView actTransactionTxtPaymentType,
      @NonNull AppCompatTextView actTransactionTxtTime,
      @NonNull AppCompatImageView lytAddressIvPin, @NonNull AppCompatImageView lytAddressIvPin1,
      @NonNull AppCompatTextView lytAddressTxtNameAddress1) {
    this.rootView = rootView;
    this.actTransactionMapView = actTransactionMapView;
    this.actTransactionTxtAddressDestination = actTransactionTxtAddressDestination;
    this.actTransactionTxtAddressSource = actTransactionTxtAddressSource;
    this.actTransactionTxtDate = actTransactionTxtDate;
    this.actTransactionTxtDeliveryFee = actTransactionTxtDeliveryFee;
    this.actTransactionTxtDistance = actTransactionTxtDistance;
    this.actTransactionTxtDuration = actTransactionTxtDuration;
    this.actTransactionTxtNameSource = actTransactionTxtNameSource;
    this.actTransactionTxtOrderFee = actTransactionTxtOrderFee;
    this.actTransactionTxtOrderStatus = actTransactionTxtOrderStatus;
    this.actTransactionTxtPaymentType = actTransactionTxtPaymentType;
    this.actTransactionTxtTime = actTransactionTxtTime;
    this.lytAddressIvPin = lytAddressIvPin;
    this.lytAddressIvPin1 = lytAddressIvPin1;
    this.lytAddressTxtNameAddress1 = lytAddressTxtNameAddress1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a parent and stays detached until the
   * caller adds it somewhere.
   */
  @NonNull
  public static LayoutTransactionDetailsTripRelatedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static LayoutTransactionDetailsTripRelatedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but false for attaching lets it build the root's layout
    // params from parent without adding the view, so the returned view is the layout root and not
    // the parent.
    View root = inflater.inflate(R.layout.layout_transaction_details_trip_related, parent, false);
    // Adding the view here, after inflation, keeps bind working on the layout's own root in both
    // cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must itself be a ConstraintLayout; otherwise the cast in the return throws
   * ClassCastException even after all fifteen lookups succeed.
   */
  @NonNull
  public static LayoutTransactionDetailsTripRelatedBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that is missing.
    int id;
    // Each step sets id before it searches, so later ids are never checked once one fails. For
    // example, if the map view and both address views exist but act_transaction_txtDate does not,
    // the block exits with id equal to R.id.act_transaction_txtDate.
    missingId: {
      id = R.id.act_transaction_mapView;
      // findChildViewById returns null when no descendant has the id. A view that has the id but a
      // different type fails here with ClassCastException rather than with the missing-view
      // exception.
      MapView actTransactionMapView = ViewBindings.findChildViewById(rootView, id);
      if (actTransactionMapView == null) {
        break missingId;
      }

      id = R.id.act_transaction_txtAddressDestination;
      AppCompatTextView actTransactionTxtAddressDestination = ViewBindings.findChildViewById(rootView, id);
      if (actTransactionTxtAddressDestination == null) {
        break missingId;
      }

      id = R.id.act_transaction_txtAddressSource;
      AppCompatTextView actTransactionTxtAddressSource = ViewBindings.findChildViewById(rootView, id);
      if (actTransactionTxtAddressSource == null) {
        break missingId;
      }

      id = R.id.act_transaction_txtDate;
      AppCompatTextView actTransactionTxtDate = ViewBindings.findChildViewById(rootView, id);
      if (actTransactionTxtDate == null) {
        break missingId;
      }

      id = R.id.act_transaction_txtDeliveryFee;
      AppCompatTextView actTransactionTxtDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (actTransactionTxtDeliveryFee == null) {
        break missingId;
      }

      id = R.id.act_transaction_txtDistance;
      AppCompatTextView actTransactionTxtDistance = ViewBindings.findChildViewById(rootView, id);
      if (actTransactionTxtDistance == null) {
        break missingId;
      }

      id = R.id.act_transaction_txtDuration;
      AppCompatTextView actTransactionTxtDuration = ViewBindings.findChildViewById(rootView, id);
      if (actTransactionTxtDuration == null) {
        break missingId;
      }

      id = R.id.act_transaction_txtNameSource;
      AppCompatTextView actTransactionTxtNameSource = ViewBindings.findChildViewById(rootView, id);
      if (actTransactionTxtNameSource == null) {
        break missingId;
      }

      id = R.id.act_transaction_txtOrderFee;
      AppCompatTextView actTransactionTxtOrderFee = ViewBindings.findChildViewById(rootView, id);
      if (actTransactionTxtOrderFee == null) {
        break missingId;
      }

      id = R.id.act_transaction_txtOrderStatus;
      AppCompatTextView actTransactionTxtOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (actTransactionTxtOrderStatus == null) {
        break missingId;
      }

      id = R.id.act_transaction_txtPaymentType;
      AppCompatTextView actTransactionTxtPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (actTransactionTxtPaymentType == null) {
        break missingId;
      }

      id = R.id.act_transaction_txtTime;
      AppCompatTextView actTransactionTxtTime = ViewBindings.findChildViewById(rootView, id);
      if (actTransactionTxtTime == null) {
        break missingId;
      }

      // The pins and lyt_address_txtNameAddress1 are checked last, so when several views are
      // missing the error names whichever comes earliest in this order.
      id = R.id.lyt_address_ivPin;
      AppCompatImageView lytAddressIvPin = ViewBindings.findChildViewById(rootView, id);
      if (lytAddressIvPin == null) {
        break missingId;
      }

      id = R.id.lyt_address_ivPin1;
      AppCompatImageView lytAddressIvPin1 = ViewBindings.findChildViewById(rootView, id);
      if (lytAddressIvPin1 == null) {
        break missingId;
      }

      id = R.id.lyt_address_txtNameAddress1;
      AppCompatTextView lytAddressTxtNameAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (lytAddressTxtNameAddress1 == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null.
      return new LayoutTransactionDetailsTripRelatedBinding((ConstraintLayout) rootView,
          actTransactionMapView, actTransactionTxtAddressDestination,
          actTransactionTxtAddressSource, actTransactionTxtDate, actTransactionTxtDeliveryFee,
          actTransactionTxtDistance, actTransactionTxtDuration, actTransactionTxtNameSource,
          actTransactionTxtOrderFee, actTransactionTxtOrderStatus, actTransactionTxtPaymentType,
          actTransactionTxtTime, lytAddressIvPin, lytAddressIvPin1, lytAddressTxtNameAddress1);
    }
    // getResourceName gives the id in package:type/name form, so the message for a missing date
    // view ends in id/act_transaction_txtDate.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any holder is created, so a failed bind never yields a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
