/*
 * Binds the dialog_bottom_sheet_upload_photo layout, a LinearLayout root containing two
 * LinearLayout children, lytCamera and lytGallery. The inflate overloads inflate the layout
 * unattached, add it to the parent on request and call bind. bind finds both children by id and
 * throws, naming the first one absent.
 */
package com.syvarex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvarex.express.R;

public final class DialogBottomSheetUploadPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lytCamera;

  @NonNull
  public final LinearLayout lytGallery;

  private DialogBottomSheetUploadPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lytCamera, @NonNull LinearLayout lytGallery) {
    this.rootView = rootView;
    this.lytCamera = lytCamera;
    this.lytGallery = lytGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetUploadPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetUploadPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated root rather than the parent; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_upload_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetUploadPhotoBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // lytCamera is checked before lytGallery, so if both are missing the camera id is the one in
    // the message.
    missingId: {
      id = R.id.lytCamera;
      LinearLayout lytCamera = ViewBindings.findChildViewById(rootView, id);
      if (lytCamera == null) {
        break missingId;
      }

      id = R.id.lytGallery;
      LinearLayout lytGallery = ViewBindings.findChildViewById(rootView, id);
      if (lytGallery == null) {
        break missingId;
      }

      // Only reached with both children found; the root must be a LinearLayout for this cast.
      return new DialogBottomSheetUploadPhotoBinding((LinearLayout) rootView, lytCamera, lytGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
