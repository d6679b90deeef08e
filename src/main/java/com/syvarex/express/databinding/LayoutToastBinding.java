/*
 * Gives typed access to the three child views of the toast layout: two images and one text view.
 * Inflate builds the tree from the layout resource and passes it to bind. Bind finds each child by
 * ID and creates the binding only when all three exist under a ConstraintLayout root; otherwise it
 * throws with the missing ID's name.
 */
package com.syvarex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvarex.express.R;
import com.syvarex.express.util.LocaleAwareTextView;

public final class LayoutToastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView toastIvClose;

  @NonNull
  public final ImageView toastIvIcon;

  @NonNull
  public final LocaleAwareTextView toastTvText;

  /**
   * Reached only from bind, once all three lookups have succeeded.
   */
  private LayoutToastBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView toastIvClose,
      @NonNull ImageView toastIvIcon, @NonNull LocaleAwareTextView toastTvText) {
    this.rootView = rootView;
    this.toastIvClose = toastIvClose;
    this.toastIvIcon = toastIvIcon;
    this.toastTvText = toastTvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, because the parent only shapes
    // the layout params until addView runs below. That addView call requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToastBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // On any failed lookup, the break lands after this block with id set to the failing ID. For
    // example, if the close icon is missing, the message names the toast_ivClose ID and the other
    // two views are never looked up.
    missingId: {
      id = R.id.toast_ivClose;
      ImageView toastIvClose = ViewBindings.findChildViewById(rootView, id);
      if (toastIvClose == null) {
        break missingId;
      }

      id = R.id.toast_ivIcon;
      ImageView toastIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (toastIvIcon == null) {
        break missingId;
      }

      id = R.id.toast_tvText;
      LocaleAwareTextView toastTvText = ViewBindings.findChildViewById(rootView, id);
      if (toastTvText == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if bind is given a root that is not a
      // ConstraintLayout.
      return new LayoutToastBinding((ConstraintLayout) rootView, toastIvClose, toastIvIcon,
          toastTvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
