/*
 * Gives typed access to the empty-state layout, a LinearLayout root holding an icon ImageView and
 * a message TextView. inflate builds the tree and passes it to bind. bind resolves both children
 * by ID in order and never returns a partial binding.
 */
package com.syvarex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvarex.express.R;

public final class LayoutEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView lytEmptyIvIcon;

  @NonNull
  public final TextView lytEmptyTvMessage;

  private LayoutEmptyBinding(@NonNull LinearLayout rootView, @NonNull ImageView lytEmptyIvIcon,
      @NonNull TextView lytEmptyTvMessage) {
    this.rootView = rootView;
    this.lytEmptyIvIcon = lytEmptyIvIcon;
    this.lytEmptyTvMessage = lytEmptyTvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the returned view as the layout root; parent only lends layout params, and
    // the next step attaches only when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lyt_empty_ivIcon;
      ImageView lytEmptyIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (lytEmptyIvIcon == null) {
        break missingId;
      }

      // id is overwritten before each lookup, so on failure it names the view that was not found;
      // if the icon is missing, the message lookup is never tried.
      id = R.id.lyt_empty_tvMessage;
      TextView lytEmptyTvMessage = ViewBindings.findChildViewById(rootView, id);
      if (lytEmptyTvMessage == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; otherwise this throws
      // ClassCastException.
      return new LayoutEmptyBinding((LinearLayout) rootView, lytEmptyIvIcon, lytEmptyTvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
