/*
 * Wraps the connection status layout so callers get typed references to its chronometer and its
 * LinearLayout root without repeated lookups. Both inflate overloads build the view tree and hand
 * the root to bind. bind looks up the required chronometer and stops with a NullPointerException
 * naming the missing ID if it is absent.
 */
package com.syvarex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvarex.express.R;

public final class LayoutConnectionStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Chronometer chrnTimeSinceConnection;

  @NonNull
  public final LinearLayout container;

  private LayoutConnectionStatusBinding(@NonNull LinearLayout rootView,
      @NonNull Chronometer chrnTimeSinceConnection, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.chrnTimeSinceConnection = chrnTimeSinceConnection;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConnectionStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConnectionStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so LayoutInflater returns the layout's own root rather than parent,
    // while a non-null parent still supplies layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_connection_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConnectionStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chrnTimeSinceConnection;
      Chronometer chrnTimeSinceConnection = ViewBindings.findChildViewById(rootView, id);
      if (chrnTimeSinceConnection == null) {
        break missingId;
      }

      // container is the root cast again, so container and getRoot() are the same LinearLayout; a
      // root of any other type throws ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      return new LayoutConnectionStatusBinding((LinearLayout) rootView, chrnTimeSinceConnection,
          container);
    }
    // id still holds the lookup that failed, so the message names the missing view in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
