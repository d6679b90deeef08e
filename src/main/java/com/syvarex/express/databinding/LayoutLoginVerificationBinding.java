/*
 * Binds the login verification layout and exposes five views under its LinearLayout root: a back
 * ImageView, a PinView, a title AppCompatTextView and two TextViews. inflate produces the tree and
 * passes its root to bind. bind resolves each required ID in declaration order and stops at the
 * first one absent. It either returns a binding with every field set or throws a
 * NullPointerException naming the missing resource, so callers can use every field without null
 * checks.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;
import com.syvarex.express.R;

public final class LayoutLoginVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView lytLoginVerificationBtnBack;

  @NonNull
  public final PinView lytLoginVerificationEdt;

  @NonNull
  public final AppCompatTextView lytLoginVerificationTxtTitle;

  @NonNull
  public final TextView lytVerificationTxtMessage;

  @NonNull
  public final TextView lytVerificationTxtTimer;

  private LayoutLoginVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView lytLoginVerificationBtnBack, @NonNull PinView lytLoginVerificationEdt,
      @NonNull AppCompatTextView lytLoginVerificationTxtTitle,
      @NonNull TextView lytVerificationTxtMessage, @NonNull TextView lytVerificationTxtTimer) {
    this.rootView = rootView;
    this.lytLoginVerificationBtnBack = lytLoginVerificationBtnBack;
    this.lytLoginVerificationEdt = lytLoginVerificationEdt;
    this.lytLoginVerificationTxtTitle = lytLoginVerificationTxtTitle;
    this.lytVerificationTxtMessage = lytVerificationTxtMessage;
    this.lytVerificationTxtTimer = lytVerificationTxtTimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root rather than parent; parent, if
    // given, supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_login_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginVerificationBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so whenever a break happens it holds the ID that was
    // being searched for.
    int id;
    missingId: {
      id = R.id.lyt_login_verification_btnBack;
      ImageView lytLoginVerificationBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (lytLoginVerificationBtnBack == null) {
        break missingId;
      }

      id = R.id.lyt_login_verification_edt;
      PinView lytLoginVerificationEdt = ViewBindings.findChildViewById(rootView, id);
      if (lytLoginVerificationEdt == null) {
        break missingId;
      }

      id = R.id.lyt_login_verification_txtTitle;
      AppCompatTextView lytLoginVerificationTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (lytLoginVerificationTxtTitle == null) {
        break missingId;
      }

      // For example, if the PinView is found but the title is not, the block breaks with id at the
      // title's ID, and these two TextViews are never looked up.
      id = R.id.lyt_verification_txtMessage;
      TextView lytVerificationTxtMessage = ViewBindings.findChildViewById(rootView, id);
      if (lytVerificationTxtMessage == null) {
        break missingId;
      }

      id = R.id.lyt_verification_txtTimer;
      TextView lytVerificationTxtTimer = ViewBindings.findChildViewById(rootView, id);
      if (lytVerificationTxtTimer == null) {
        break missingId;
      }

      return new LayoutLoginVerificationBinding((LinearLayout) rootView,
          lytLoginVerificationBtnBack, lytLoginVerificationEdt, lytLoginVerificationTxtTitle,
          lytVerificationTxtMessage, lytVerificationTxtTimer);
    }
    // getResourceName turns the int ID into package:type/entry text, so the error is readable
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
