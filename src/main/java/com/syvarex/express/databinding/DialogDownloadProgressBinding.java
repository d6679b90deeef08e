/*
 * Wraps the dialog_download_progress layout, whose one required child is a ProgressBar, and hands
 * that bar and the LinearLayout root to callers. Both inflate overloads finish in bind, which
 * finds the bar once and keeps it in a final field.
 */
package com.syvarex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvarex.express.R;

public final class DialogDownloadProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar dialogDownloadProgressProgressDownload;

  private DialogDownloadProgressBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar dialogDownloadProgressProgressDownload) {
    this.rootView = rootView;
    this.dialogDownloadProgressProgressDownload = dialogDownloadProgressProgressDownload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into LayoutParams, and the view
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This is always false here. When attachToParent is true the view is added just below, so
    // parent must not be null in that case.
    View root = inflater.inflate(R.layout.dialog_download_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadProgressBinding bind(@NonNull View rootView) {
    int id;
    // There is a single lookup, so a break always means dialog_DownloadProgress_progressDownload
    // was not found under rootView.
    missingId: {
      id = R.id.dialog_DownloadProgress_progressDownload;
      ProgressBar dialogDownloadProgressProgressDownload = ViewBindings.findChildViewById(rootView, id);
      if (dialogDownloadProgressProgressDownload == null) {
        break missingId;
      }

      return new DialogDownloadProgressBinding((LinearLayout) rootView,
          dialogDownloadProgressProgressDownload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
