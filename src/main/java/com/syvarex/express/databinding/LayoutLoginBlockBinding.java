/*
 * Provides typed references to the login block layout's two AppCompatTextViews, a message and a
 * reason, under a LinearLayout root. Callers either inflate it, optionally adding it to a parent,
 * or bind an existing view. bind looks up the message view first, then the reason, and throws on
 * the first one that is absent.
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

public final class LayoutLoginBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView lytLoginBlockTxtMessage;

  @NonNull
  public final AppCompatTextView lytLoginBlockTxtReason;

  private LayoutLoginBlockBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView lytLoginBlockTxtMessage,
      @NonNull AppCompatTextView lytLoginBlockTxtReason) {
    this.rootView = rootView;
    this.lytLoginBlockTxtMessage = lytLoginBlockTxtMessage;
    this.lytLoginBlockTxtReason = lytLoginBlockTxtReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself instead of parent; with attachToParent
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_login_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginBlockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lyt_login_block_txtMessage;
      AppCompatTextView lytLoginBlockTxtMessage = ViewBindings.findChildViewById(rootView, id);
      if (lytLoginBlockTxtMessage == null) {
        break missingId;
      }

      // Reached only when the message view was found; if the reason is absent, id now holds the
      // reason's ID, so the error reads Missing required view with ID: followed by that resource
      // name.
      id = R.id.lyt_login_block_txtReason;
      AppCompatTextView lytLoginBlockTxtReason = ViewBindings.findChildViewById(rootView, id);
      if (lytLoginBlockTxtReason == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new LayoutLoginBlockBinding((LinearLayout) rootView, lytLoginBlockTxtMessage,
          lytLoginBlockTxtReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
