/*
 * Binds the GPS status layout, whose only exposed view is its LinearLayout root, offered both
 * through getRoot() and as container. There are no child lookups, so bind cannot report a missing
 * ID; it only checks for null and casts.
 */
package com.syvarex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvarex.express.R;

public final class LayoutGpsStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  private LayoutGpsStatusBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGpsStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGpsStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_gps_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGpsStatusBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check a null root would give a binding with null
    // fields; the message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // container and rootView refer to the same object.
    LinearLayout container = (LinearLayout) rootView;

    return new LayoutGpsStatusBinding((LinearLayout) rootView, container);
  }
}
