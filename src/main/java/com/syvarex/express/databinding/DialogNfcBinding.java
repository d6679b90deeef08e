/*
 * Binds the dialog_nfc layout: a close ImageView, a ListView of choices and a LocaleAwareTextView
 * under a LinearLayout root. inflate creates the tree and passes it to bind, which finds all three
 * views once. The binding sets no content or listeners; it only exposes the views through final
 * fields.
 */
package com.syvarex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvarex.express.R;
import com.syvarex.express.util.LocaleAwareTextView;

public final class DialogNfcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNFCDialogClose;

  @NonNull
  public final ListView listNFCDialogListChoices;

  @NonNull
  public final LocaleAwareTextView txtNFCDialogText;

  private DialogNfcBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNFCDialogClose, @NonNull ListView listNFCDialogListChoices,
      @NonNull LocaleAwareTextView txtNFCDialogText) {
    this.rootView = rootView;
    this.ivNFCDialogClose = ivNFCDialogClose;
    this.listNFCDialogListChoices = listNFCDialogListChoices;
    this.txtNFCDialogText = txtNFCDialogText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNfcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent build the root's
    // LayoutParams while bind still gets the layout root. addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_nfc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNfcBinding bind(@NonNull View rootView) {
    int id;
    // The order is ivNFCDialogClose, listNFCDialogListChoices, txtNFCDialogText. The first missing
    // one stays in id, and the rest are not searched.
    missingId: {
      id = R.id.ivNFCDialogClose;
      ImageView ivNFCDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivNFCDialogClose == null) {
        break missingId;
      }

      id = R.id.listNFCDialogListChoices;
      // This declaration fixes the type as ListView. A view with this ID but of another class
      // fails with ClassCastException at this line.
      ListView listNFCDialogListChoices = ViewBindings.findChildViewById(rootView, id);
      if (listNFCDialogListChoices == null) {
        break missingId;
      }

      id = R.id.txtNFCDialogText;
      LocaleAwareTextView txtNFCDialogText = ViewBindings.findChildViewById(rootView, id);
      if (txtNFCDialogText == null) {
        break missingId;
      }

      return new DialogNfcBinding((LinearLayout) rootView, ivNFCDialogClose,
          listNFCDialogListChoices, txtNFCDialogText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
