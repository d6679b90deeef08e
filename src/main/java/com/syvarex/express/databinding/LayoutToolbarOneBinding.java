/*
 * Wraps the toolbar layout, whose root is a FrameLayout, and exposes its back image and its title
 * TextView. Inflate creates the tree from the layout resource, and bind looks up the two children
 * by ID, back image first. If either is missing, bind throws with that ID's resource name.
 */
package com.syvarex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvarex.express.R;

public final class LayoutToolbarOneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView lytToolbarOneIvBack;

  @NonNull
  public final TextView lytToolbarOneTvTitle;

  private LayoutToolbarOneBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView lytToolbarOneIvBack, @NonNull TextView lytToolbarOneTvTitle) {
    this.rootView = rootView;
    this.lytToolbarOneIvBack = lytToolbarOneIvBack;
    this.lytToolbarOneTvTitle = lytToolbarOneTvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the root is added to parent after inflation, so parent must then be
   * non-null; with false, the caller attaches the root.
   */
  @NonNull
  public static LayoutToolbarOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_toolbar_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarOneBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // If the back image is missing, the title lookup never runs and the message names the back
    // image's ID.
    missingId: {
      id = R.id.lyt_toolbarOne_ivBack;
      ImageView lytToolbarOneIvBack = ViewBindings.findChildViewById(rootView, id);
      if (lytToolbarOneIvBack == null) {
        break missingId;
      }

      id = R.id.lyt_toolbarOne_tvTitle;
      TextView lytToolbarOneTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (lytToolbarOneTvTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout here, unlike the ConstraintLayout roots of the other
      // bindings; a root of any other type fails the cast.
      return new LayoutToolbarOneBinding((FrameLayout) rootView, lytToolbarOneIvBack,
          lytToolbarOneTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
