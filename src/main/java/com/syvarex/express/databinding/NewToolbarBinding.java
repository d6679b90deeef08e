/*
 * Binds the new toolbar layout: a ConstraintLayout root holding a back image, a back container and
 * two LocaleAwareTextView fields for the title and subtitle. Both inflate methods end in bind.
 * bind casts the root, checks the four children in a fixed order and throws for the first one that
 * is missing. The root is stored twice, as rootView and as the public toolbar field, so both refer
 * to the same view.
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
import com.syvarex.express.util.LocaleAwareTextView;

public final class NewToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Taken from the root by a cast rather than by a lookup, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final ImageView toolbarImgBack;

  @NonNull
  public final LinearLayout toolbarLytBack;

  @NonNull
  public final LocaleAwareTextView toolbarSubtitle;

  @NonNull
  public final LocaleAwareTextView toolbarTitle;

  private NewToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout toolbar,
      @NonNull ImageView toolbarImgBack, @NonNull LinearLayout toolbarLytBack,
      @NonNull LocaleAwareTextView toolbarSubtitle, @NonNull LocaleAwareTextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarImgBack = toolbarImgBack;
    this.toolbarLytBack = toolbarLytBack;
    this.toolbarSubtitle = toolbarSubtitle;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the toolbar root rather than the parent,
    // and bind runs on that root.
    View root = inflater.inflate(R.layout.new_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that is missing.
    int id;
    missingId: {
      // The cast comes first, so a root of any other type fails with ClassCastException before any
      // child id is checked.
      ConstraintLayout toolbar = (ConstraintLayout) rootView;

      id = R.id.toolbar_imgBack;
      ImageView toolbarImgBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarImgBack == null) {
        break missingId;
      }

      id = R.id.toolbar_lytBack;
      LinearLayout toolbarLytBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLytBack == null) {
        break missingId;
      }

      // The subtitle is required as well as the title; a tree without it fails here even when the
      // title exists.
      id = R.id.toolbar_subtitle;
      LocaleAwareTextView toolbarSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubtitle == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      LocaleAwareTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once for getRoot() and once as toolbar.
      return new NewToolbarBinding((ConstraintLayout) rootView, toolbar, toolbarImgBack,
          toolbarLytBack, toolbarSubtitle, toolbarTitle);
    }
    // Only the first missing id is named. For example, if the back image exists but the back
    // container does not, the message ends in id/toolbar_lytBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
