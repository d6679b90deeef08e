/*
 * Binds the plain toolbar layout and requires only that its ConstraintLayout root contains a back
 * image view. Both inflate methods end in bind, which either returns the holder or throws an
 * exception naming the missing id.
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

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child this binding tracks.
   */
  @NonNull
  public final ImageView toolbarImgBack;

  private ToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView toolbarImgBack) {
    this.rootView = rootView;
    this.toolbarImgBack = toolbarImgBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so bind receives the toolbar root itself rather than the parent.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the view that is missing.
    int id;
    // With a single lookup, the block can exit only for a missing back image, so the message
    // always names toolbar_imgBack.
    missingId: {
      id = R.id.toolbar_imgBack;
      ImageView toolbarImgBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarImgBack == null) {
        break missingId;
      }

      // Here the root is cast only after the lookup, so a root that is not a ConstraintLayout
      // fails with ClassCastException only once the back image has been found.
      return new ToolbarBinding((ConstraintLayout) rootView, toolbarImgBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
