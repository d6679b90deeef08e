/*
 * Binds the white toolbar layout, whose ConstraintLayout root must contain a back image and a back
 * container. bind casts the root first, then looks up the two children in order and throws for the
 * first one that is missing. Both inflate methods finish in bind. The root is kept as rootView and
 * again as the public toolbar field.
 */
package com.syvarex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvarex.express.R;

public final class WhiteToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as getRoot(), because bind takes it from the root by a cast.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final ImageView toolbarImgBack;

  @NonNull
  public final LinearLayout toolbarLytBack;

  private WhiteToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout toolbar,
      @NonNull ImageView toolbarImgBack, @NonNull LinearLayout toolbarLytBack) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarImgBack = toolbarImgBack;
    this.toolbarLytBack = toolbarLytBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhiteToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhiteToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, so the inflater returns the toolbar root and not the
    // parent.
    View root = inflater.inflate(R.layout.white_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhiteToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that is missing.
    int id;
    missingId: {
      // The cast happens before either lookup, so a root of the wrong type fails before any
      // missing id can be reported.
      ConstraintLayout toolbar = (ConstraintLayout) rootView;

      id = R.id.toolbar_imgBack;
      ImageView toolbarImgBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarImgBack == null) {
        break missingId;
      }

      // Checked only after toolbar_imgBack is found, so if both are missing the message names
      // toolbar_imgBack.
      id = R.id.toolbar_lytBack;
      LinearLayout toolbarLytBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLytBack == null) {
        break missingId;
      }

      // rootView fills both the root and toolbar slots.
      return new WhiteToolbarBinding((ConstraintLayout) rootView, toolbar, toolbarImgBack,
          toolbarLytBack);
    }
    // The resource name, such as one ending in id/toolbar_lytBack, makes the failing view
    // identifiable from the exception text alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
