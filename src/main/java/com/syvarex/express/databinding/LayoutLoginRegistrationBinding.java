/*
 * Binds the login registration layout, giving typed access to a back TextView and a submit
 * AppCompatTextView under a LinearLayout root. Inflation and binding are split, so a view inflated
 * elsewhere can also be bound. bind looks up the back view, then the submit view, and throws a
 * NullPointerException naming whichever is missing first.
 */
package com.syvarex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvarex.express.R;

public final class LayoutLoginRegistrationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityLoginRegistrationBackBtn;

  @NonNull
  public final AppCompatTextView activityLoginRegistrationSubmitBtn;

  private LayoutLoginRegistrationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityLoginRegistrationBackBtn,
      @NonNull AppCompatTextView activityLoginRegistrationSubmitBtn) {
    this.rootView = rootView;
    this.activityLoginRegistrationBackBtn = activityLoginRegistrationBackBtn;
    this.activityLoginRegistrationSubmitBtn = activityLoginRegistrationSubmitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; a non-null parent still shapes
    // its layout params, and with attachToParent true it must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_login_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginRegistrationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activity_login_registration_backBtn;
      TextView activityLoginRegistrationBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginRegistrationBackBtn == null) {
        break missingId;
      }

      id = R.id.activity_login_registration_submitBtn;
      // Reached only after the back view was found, so a layout missing both views reports the
      // back view's ID.
      AppCompatTextView activityLoginRegistrationSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginRegistrationSubmitBtn == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both lookups have
      // succeeded.
      return new LayoutLoginRegistrationBinding((LinearLayout) rootView,
          activityLoginRegistrationBackBtn, activityLoginRegistrationSubmitBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
