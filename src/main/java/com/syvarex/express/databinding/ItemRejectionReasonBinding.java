/*
 * Binds the item_rejection_reason layout: a LinearLayout root holding an ImageView and a
 * LocaleAwareTextView that are found by id. bind looks up the image first and then the text, and
 * throws naming the first missing id. itemRejectionLyt is never looked up; it is the root itself.
 */
package com.syvarex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvarex.express.R;
import com.syvarex.express.util.LocaleAwareTextView;

public final class ItemRejectionReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemRejectionIv;

  /**
   * The same object as rootView and getRoot(), not a separate child.
   */
  @NonNull
  public final LinearLayout itemRejectionLyt;

  @NonNull
  public final LocaleAwareTextView itemRejectionTxt;

  private ItemRejectionReasonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemRejectionIv, @NonNull LinearLayout itemRejectionLyt,
      @NonNull LocaleAwareTextView itemRejectionTxt) {
    this.rootView = rootView;
    this.itemRejectionIv = itemRejectionIv;
    this.itemRejectionLyt = itemRejectionLyt;
    this.itemRejectionTxt = itemRejectionTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRejectionReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRejectionReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here, because attach is always false; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_rejection_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRejectionReasonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If the image lookup fails, id still holds item_rejection_iv, so the message reports that id
    // even when the text view is also missing.
    missingId: {
      id = R.id.item_rejection_iv;
      ImageView itemRejectionIv = ViewBindings.findChildViewById(rootView, id);
      if (itemRejectionIv == null) {
        break missingId;
      }

      // No lookup is done here; the root is reused, and this cast throws ClassCastException if the
      // root is not a LinearLayout.
      LinearLayout itemRejectionLyt = (LinearLayout) rootView;

      id = R.id.item_rejection_txt;
      LocaleAwareTextView itemRejectionTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemRejectionTxt == null) {
        break missingId;
      }

      return new ItemRejectionReasonBinding((LinearLayout) rootView, itemRejectionIv,
          itemRejectionLyt, itemRejectionTxt);
    }
    // Turns the remembered int id into its resource name so the message identifies which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
