/*
 * Gives typed access to four views of the item_message_skeleton layout under a ConstraintLayout
 * root: an ImageView, two LocaleAwareTextViews and a plain View. The inflate overloads inflate the
 * layout and pass the root to bind, which looks up each child by id in a fixed order. The first
 * missing id ends the lookups and is reported in a NullPointerException, so a returned binding
 * never holds a null field.
 */
package com.syvarex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvarex.express.R;
import com.syvarex.express.util.LocaleAwareTextView;

public final class ItemMessageSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemMessageIvIcon;

  @NonNull
  public final LocaleAwareTextView itemMessageTvMessageDate;

  @NonNull
  public final LocaleAwareTextView itemMessageTvMessageTitle;

  /**
   * Typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View itemMessageViewUnSeen;

  /**
   * Private; bind is the only path that builds an instance, after checking that each view is
   * present.
   */
  private ItemMessageSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemMessageIvIcon, @NonNull LocaleAwareTextView itemMessageTvMessageDate,
      @NonNull LocaleAwareTextView itemMessageTvMessageTitle,
      @NonNull View itemMessageViewUnSeen) {
    this.rootView = rootView;
    this.itemMessageIvIcon = itemMessageIvIcon;
    this.itemMessageTvMessageDate = itemMessageTvMessageDate;
    this.itemMessageTvMessageTitle = itemMessageTvMessageTitle;
    this.itemMessageViewUnSeen = itemMessageViewUnSeen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if given, only supplies layout params to the inflated root; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.item_message_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageSkeletonBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order: itemMessageIvIcon, itemMessageTvMessageDate,
    // itemMessageTvMessageTitle, itemMessageViewUnSeen. If both the date and title views were
    // absent, only the date id would be named, since the block exits at the first null.
    missingId: {
      id = R.id.item_message_ivIcon;
      ImageView itemMessageIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageIvIcon == null) {
        break missingId;
      }

      id = R.id.item_message_tvMessageDate;
      LocaleAwareTextView itemMessageTvMessageDate = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageTvMessageDate == null) {
        break missingId;
      }

      id = R.id.item_message_tvMessageTitle;
      LocaleAwareTextView itemMessageTvMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageTvMessageTitle == null) {
        break missingId;
      }

      id = R.id.item_message_viewUnSeen;
      View itemMessageViewUnSeen = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageViewUnSeen == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemMessageSkeletonBinding((ConstraintLayout) rootView, itemMessageIvIcon,
          itemMessageTvMessageDate, itemMessageTvMessageTitle, itemMessageViewUnSeen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
