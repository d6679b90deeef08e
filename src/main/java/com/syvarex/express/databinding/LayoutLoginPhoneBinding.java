/*
 * Binds the phone login layout, exposing a TextInputLayout, a TextInputEditText and a title
 * AppCompatTextView under a LinearLayout root. Both inflate overloads end in bind. bind checks the
 * three views in a fixed order and either returns a complete binding or throws, so no instance
 * ever holds a missing view.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syvarex.express.R;

public final class LayoutLoginPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout lytLoginLytPhone;

  @NonNull
  public final TextInputEditText lytLoginTxtPhone;

  @NonNull
  public final AppCompatTextView lytLoginTxtTitleInput;

  private LayoutLoginPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout lytLoginLytPhone, @NonNull TextInputEditText lytLoginTxtPhone,
      @NonNull AppCompatTextView lytLoginTxtTitleInput) {
    this.rootView = rootView;
    this.lytLoginLytPhone = lytLoginLytPhone;
    this.lytLoginTxtPhone = lytLoginTxtPhone;
    this.lytLoginTxtTitleInput = lytLoginTxtTitleInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the inflated root, not parent; parent only lends
    // layout params.
    View root = inflater.inflate(R.layout.layout_login_phone, parent, false);
    if (attachToParent) {
      // Runs only when asked, and then needs a non-null parent; the one-argument inflate always
      // passes null and false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginPhoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lyt_login_lytPhone;
      TextInputLayout lytLoginLytPhone = ViewBindings.findChildViewById(rootView, id);
      if (lytLoginLytPhone == null) {
        break missingId;
      }

      // The edit text is looked up apart from the TextInputLayout, so the layout must give each
      // its own ID.
      id = R.id.lyt_login_txtPhone;
      TextInputEditText lytLoginTxtPhone = ViewBindings.findChildViewById(rootView, id);
      if (lytLoginTxtPhone == null) {
        break missingId;
      }

      id = R.id.lyt_login_txtTitleInput;
      AppCompatTextView lytLoginTxtTitleInput = ViewBindings.findChildViewById(rootView, id);
      if (lytLoginTxtTitleInput == null) {
        break missingId;
      }

      return new LayoutLoginPhoneBinding((LinearLayout) rootView, lytLoginLytPhone, lytLoginTxtPhone,
          lytLoginTxtTitleInput);
    }
    // id holds the ID of the first failed lookup; when all three views are present, this point is
    // never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
