/*
 * Binds the dialog_bottom_sheet_message_filter layout, a ConstraintLayout with a close image, a
 * RecyclerView for filter rows and a title TextView. Both inflate overloads inflate the layout
 * without attaching it, optionally add it to the parent, then hand it to bind. bind resolves the
 * three children in order and either returns a complete binding or throws, naming the first absent
 * id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvarex.express.R;

public final class DialogBottomSheetMessageFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogMessageFilterImgClose;

  @NonNull
  public final RecyclerView dialogMessageFilterRclFilter;

  @NonNull
  public final TextView dialogMessageFilterTxtTitle;

  /**
   * Only bind calls this, after confirming that none of the three views is null.
   */
  private DialogBottomSheetMessageFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogMessageFilterImgClose,
      @NonNull RecyclerView dialogMessageFilterRclFilter,
      @NonNull TextView dialogMessageFilterTxtTitle) {
    this.rootView = rootView;
    this.dialogMessageFilterImgClose = dialogMessageFilterImgClose;
    this.dialogMessageFilterRclFilter = dialogMessageFilterRclFilter;
    this.dialogMessageFilterTxtTitle = dialogMessageFilterTxtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetMessageFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetMessageFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself; attaching is done by hand below, so a
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_message_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetMessageFilterBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // Order matters only for the error: with both the close image and the list missing, the close
    // image's id is the one reported.
    missingId: {
      id = R.id.dialog_messageFilter_imgClose;
      ImageView dialogMessageFilterImgClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessageFilterImgClose == null) {
        break missingId;
      }

      id = R.id.dialog_messageFilter_rclFilter;
      // Nothing is set on the list here; the binding only exposes the RecyclerView for callers to
      // configure.
      RecyclerView dialogMessageFilterRclFilter = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessageFilterRclFilter == null) {
        break missingId;
      }

      id = R.id.dialog_messageFilter_txtTitle;
      TextView dialogMessageFilterTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessageFilterTxtTitle == null) {
        break missingId;
      }

      // Every lookup succeeded; the root must be a ConstraintLayout or this cast throws.
      return new DialogBottomSheetMessageFilterBinding((ConstraintLayout) rootView,
          dialogMessageFilterImgClose, dialogMessageFilterRclFilter, dialogMessageFilterTxtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
