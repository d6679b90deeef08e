/*
 * Gives typed access to the item_nfc_reason layout, whose LinearLayout root is exposed twice: as
 * the private root and as the public itemNfcLyt. Only the TextView item_nfc_txt is looked up by
 * id, and bind throws a NullPointerException naming it when it is absent.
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

public final class ItemNfcReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object that getRoot returns; bind assigns both from the one root.
   */
  @NonNull
  public final LinearLayout itemNfcLyt;

  @NonNull
  public final TextView itemNfcTxt;

  private ItemNfcReasonBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemNfcLyt,
      @NonNull TextView itemNfcTxt) {
    this.rootView = rootView;
    this.itemNfcLyt = itemNfcLyt;
    this.itemNfcTxt = itemNfcTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNfcReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNfcReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attachToParent true with a null parent throws from
    // addView.
    View root = inflater.inflate(R.layout.item_nfc_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNfcReasonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even if the text view exists.
      LinearLayout itemNfcLyt = (LinearLayout) rootView;

      id = R.id.item_nfc_txt;
      // findChildViewById searches below the root, so the root's own id never satisfies this
      // lookup.
      TextView itemNfcTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemNfcTxt == null) {
        break missingId;
      }

      return new ItemNfcReasonBinding((LinearLayout) rootView, itemNfcLyt, itemNfcTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
