/*
 * Binds the item_select_order_nfc layout: a LinearLayout root with three TextViews found by the
 * distance, item and name ids. bind first casts the root into itemSelectOrderNFCLyt, then looks up
 * the three text views in that order. It either returns a binding or throws a NullPointerException
 * naming the first missing id.
 */
package com.syvarex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvarex.express.R;

public final class ItemSelectOrderNfcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root itself, so this field and getRoot() return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout itemSelectOrderNFCLyt;

  @NonNull
  public final TextView itemSelectOrderNFCTxtDistance;

  @NonNull
  public final TextView itemSelectOrderNFCTxtItem;

  @NonNull
  public final TextView itemSelectOrderNFCTxtName;

  private ItemSelectOrderNfcBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemSelectOrderNFCLyt,
      @NonNull TextView itemSelectOrderNFCTxtDistance, @NonNull TextView itemSelectOrderNFCTxtItem,
      @NonNull TextView itemSelectOrderNFCTxtName) {
    this.rootView = rootView;
    this.itemSelectOrderNFCLyt = itemSelectOrderNFCLyt;
    this.itemSelectOrderNFCTxtDistance = itemSelectOrderNFCTxtDistance;
    this.itemSelectOrderNFCTxtItem = itemSelectOrderNFCTxtItem;
    this.itemSelectOrderNFCTxtName = itemSelectOrderNFCTxtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectOrderNfcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectOrderNfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so that bind receives the inflated root; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_select_order_nfc, parent, false);
    // Requesting attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectOrderNfcBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type fails with
      // ClassCastException before any missing id is checked.
      LinearLayout itemSelectOrderNfcLyt = (LinearLayout) rootView;

      // Lookup order decides the message: with both the distance and name views absent, the
      // exception names item_selectOrderNFC_txtDistance.
      id = R.id.item_selectOrderNFC_txtDistance;
      TextView itemSelectOrderNFCTxtDistance = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectOrderNFCTxtDistance == null) {
        break missingId;
      }

      id = R.id.item_selectOrderNFC_txtItem;
      TextView itemSelectOrderNFCTxtItem = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectOrderNFCTxtItem == null) {
        break missingId;
      }

      id = R.id.item_selectOrderNFC_txtName;
      TextView itemSelectOrderNFCTxtName = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectOrderNFCTxtName == null) {
        break missingId;
      }

      // The first two arguments are the same root object, once as the root and once as the layout
      // field.
      return new ItemSelectOrderNfcBinding((LinearLayout) rootView, itemSelectOrderNfcLyt,
          itemSelectOrderNFCTxtDistance, itemSelectOrderNFCTxtItem, itemSelectOrderNFCTxtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
