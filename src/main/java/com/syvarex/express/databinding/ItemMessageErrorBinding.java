/*
 * Gives typed access to the views of the item_message_error layout. Both inflate overloads inflate
 * the layout and pass its root to bind, and bind can also be called on a root inflated elsewhere.
 * bind finds the ImageView and the LocaleAwareTextView by id. If either is absent, it throws a
 * NullPointerException naming the first id it cannot find, so a returned binding has every field
 * set.
 */
package com.syvarex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvarex.express.R;
import com.syvarex.express.util.LocaleAwareTextView;

public final class ItemMessageErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemMessageErrorIvRefresh;

  @NonNull
  public final LocaleAwareTextView itemMessageErrorTvErrorMessage;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private ItemMessageErrorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemMessageErrorIvRefresh,
      @NonNull LocaleAwareTextView itemMessageErrorTvErrorMessage) {
    this.rootView = rootView;
    this.itemMessageErrorIvRefresh = itemMessageErrorIvRefresh;
    this.itemMessageErrorTvErrorMessage = itemMessageErrorTvErrorMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params and the returned root is the
    // layout's own LinearLayout. Attaching happens below, and a true attachToParent with a null
    // parent throws from addView.
    View root = inflater.inflate(R.layout.item_message_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageErrorBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just tried, which
    // the message below turns into a resource name.
    missingId: {
      id = R.id.item_messageError_ivRefresh;
      ImageView itemMessageErrorIvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageErrorIvRefresh == null) {
        break missingId;
      }

      id = R.id.item_messageError_tvErrorMessage;
      LocaleAwareTextView itemMessageErrorTvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageErrorTvErrorMessage == null) {
        break missingId;
      }

      return new ItemMessageErrorBinding((LinearLayout) rootView, itemMessageErrorIvRefresh,
          itemMessageErrorTvErrorMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
