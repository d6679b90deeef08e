/*
 * Binds the connect-to-internet dialog layout, a LinearLayout root holding two AppCompatButtons.
 * inflate builds the view tree and passes its root to bind. bind finds both buttons by ID and
 * throws a NullPointerException naming the first that is missing, so a returned binding has both
 * fields set.
 */
package com.syvarex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvarex.express.R;

public final class ConnectToInternetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnData;

  @NonNull
  public final AppCompatButton btnWifi;

  private ConnectToInternetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnData, @NonNull AppCompatButton btnWifi) {
    this.rootView = rootView;
    this.btnData = btnData;
    this.btnWifi = btnWifi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectToInternetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and the caller must place it, for example as a
    // dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectToInternetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true triggers the addView below and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.connect_to_internet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectToInternetDialogBinding bind(@NonNull View rootView) {
    // Holds the ID being sought, so after a break it names the button that was not found.
    int id;
    // A null lookup breaks to the throw below; the block otherwise ends in the return.
    missingId: {
      id = R.id.btnData;
      AppCompatButton btnData = ViewBindings.findChildViewById(rootView, id);
      if (btnData == null) {
        break missingId;
      }

      // Reached only when btnData exists; if btnData is absent, the message names btnData and this
      // lookup never runs.
      id = R.id.btnWifi;
      AppCompatButton btnWifi = ViewBindings.findChildViewById(rootView, id);
      if (btnWifi == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ConnectToInternetDialogBinding((LinearLayout) rootView, btnData, btnWifi);
    }
    // Turns the failed ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
