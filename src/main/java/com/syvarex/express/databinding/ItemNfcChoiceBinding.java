/*
 * Gives typed access to the item_nfc_choice layout: a LinearLayout root holding one
 * AppCompatTextView with id btnErrorDialog. bind requires that view under the root and otherwise
 * throws a NullPointerException carrying its resource name.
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

public final class ItemNfcChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnErrorDialog;

  private ItemNfcChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnErrorDialog) {
    this.rootView = rootView;
    this.btnErrorDialog = btnErrorDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNfcChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNfcChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, supplies layout params only. The view is added to parent afterwards only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_nfc_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNfcChoiceBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a break here always leaves id as R.id.btnErrorDialog.
    missingId: {
      id = R.id.btnErrorDialog;
      AppCompatTextView btnErrorDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnErrorDialog == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout, even when the child was
      // found.
      return new ItemNfcChoiceBinding((LinearLayout) rootView, btnErrorDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
