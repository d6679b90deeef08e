/*
 * Gives typed access to the dialog_full_page_error layout: a retry Button and two TextViews for
 * the message and title, under a LinearLayout root. The two inflate methods create the tree and
 * pass it to bind. bind resolves the three views in order and stores them in final fields, which
 * callers then read directly.
 */
package com.syvarex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvarex.express.R;

public final class DialogFullPageErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button lytErrorBtnRetry;

  @NonNull
  public final TextView lytErrorTvErrorMessage;

  @NonNull
  public final TextView lytErrorTvErrorTitle;

  private DialogFullPageErrorBinding(@NonNull LinearLayout rootView,
      @NonNull Button lytErrorBtnRetry, @NonNull TextView lytErrorTvErrorMessage,
      @NonNull TextView lytErrorTvErrorTitle) {
    this.rootView = rootView;
    this.lytErrorBtnRetry = lytErrorBtnRetry;
    this.lytErrorTvErrorMessage = lytErrorTvErrorMessage;
    this.lytErrorTvErrorTitle = lytErrorTvErrorTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFullPageErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFullPageErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; that is done by hand below. This way bind always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_full_page_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFullPageErrorBinding bind(@NonNull View rootView) {
    int id;
    // For example, if lyt_error_tvErrorMessage is missing, the retry-button check has already
    // passed and id still holds the message ID when the break exits.
    missingId: {
      id = R.id.lyt_error_btnRetry;
      Button lytErrorBtnRetry = ViewBindings.findChildViewById(rootView, id);
      if (lytErrorBtnRetry == null) {
        break missingId;
      }

      id = R.id.lyt_error_tvErrorMessage;
      TextView lytErrorTvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (lytErrorTvErrorMessage == null) {
        break missingId;
      }

      id = R.id.lyt_error_tvErrorTitle;
      TextView lytErrorTvErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (lytErrorTvErrorTitle == null) {
        break missingId;
      }

      // All three lookups succeeded. The LinearLayout cast throws ClassCastException for any other
      // root type.
      return new DialogFullPageErrorBinding((LinearLayout) rootView, lytErrorBtnRetry,
          lytErrorTvErrorMessage, lytErrorTvErrorTitle);
    }
    // Reached only by a break. The exception text carries the resource name, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
