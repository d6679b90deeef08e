/*
 * Gives typed access to the item_profile_page layout: a LinearLayout root with an
 * AppCompatEditText edtValue and a LocaleAwareTextView txtKey. The inflate overloads inflate the
 * layout and delegate to bind. bind finds both children by id and throws a NullPointerException
 * naming the first one absent.
 */
package com.syvarex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvarex.express.R;
import com.syvarex.express.util.LocaleAwareTextView;

public final class ItemProfilePageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText edtValue;

  @NonNull
  public final LocaleAwareTextView txtKey;

  /**
   * Private; instances come only from bind, after both views are found.
   */
  private ItemProfilePageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText edtValue, @NonNull LocaleAwareTextView txtKey) {
    this.rootView = rootView;
    this.edtValue = edtValue;
    this.txtKey = txtKey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfilePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfilePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned root is the layout's LinearLayout rather than parent;
    // parent only lends layout params.
    View root = inflater.inflate(R.layout.item_profile_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfilePageBinding bind(@NonNull View rootView) {
    int id;
    // edtValue is looked up before txtKey, so if both are absent only edtValue is named in the
    // exception.
    missingId: {
      id = R.id.edtValue;
      AppCompatEditText edtValue = ViewBindings.findChildViewById(rootView, id);
      if (edtValue == null) {
        break missingId;
      }

      id = R.id.txtKey;
      LocaleAwareTextView txtKey = ViewBindings.findChildViewById(rootView, id);
      if (txtKey == null) {
        break missingId;
      }

      return new ItemProfilePageBinding((LinearLayout) rootView, edtValue, txtKey);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
