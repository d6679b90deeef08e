/*
 * Wraps the item_message_filter layout, whose root is itself a TextView, so bind looks up no
 * children and itemMessageFilterTvTitle is the same object as the root.
 */
package com.syvarex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvarex.express.R;

public final class ItemMessageFilterBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemMessageFilterTvTitle;

  private ItemMessageFilterBinding(@NonNull TextView rootView,
      @NonNull TextView itemMessageFilterTvTitle) {
    this.rootView = rootView;
    this.itemMessageFilterTvTitle = itemMessageFilterTvTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only lends layout params; with attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_message_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageFilterBinding bind(@NonNull View rootView) {
    // The explicit check makes a null root fail with the name rootView instead of failing at the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the title view; a root of another type fails here with a
    // ClassCastException.
    TextView itemMessageFilterTvTitle = (TextView) rootView;

    return new ItemMessageFilterBinding((TextView) rootView, itemMessageFilterTvTitle);
  }
}
