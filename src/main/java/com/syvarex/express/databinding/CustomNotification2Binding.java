/*
 * Binds the custom_notification2 layout, a LinearLayout root holding two TextViews with IDs text
 * and title. inflate builds the view tree and hands its root to bind. bind finds both views and
 * throws a NullPointerException naming the first missing ID.
 */
package com.syvarex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvarex.express.R;

public final class CustomNotification2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  private CustomNotification2Binding(@NonNull LinearLayout rootView, @NonNull TextView text,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNotification2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNotification2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the addView below attaches when attachToParent is
    // true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_notification2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNotification2Binding bind(@NonNull View rootView) {
    // Holds the ID being sought, so after a break it names the missing view.
    int id;
    // A null lookup jumps past this block to the throw; success returns from inside it.
    missingId: {
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Sought only once text was found; with text absent, the message names text.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new CustomNotification2Binding((LinearLayout) rootView, text, title);
    }
    // getResourceName gives the package:type/entry form of the failed ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
