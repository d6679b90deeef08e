/*
 * Binds R.layout.fragment_message_box, whose root is a StatefulLayout. It exposes a BadgeView, a
 * VeilRecyclerFrameView, two TextViews, a nested StatefulLayout and the binding of an included
 * toolbar layout. inflate produces the tree and passes it to bind, which looks up six ids in
 * order, wraps the toolbar include in LayoutToolbarOneBinding, and throws naming the first id it
 * cannot find. The root object is reachable two ways: through getRoot and as the public
 * statefulContainer field.
 */
package com.syvarex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.skydoves.androidveil.VeilRecyclerFrameView;
import com.syvarex.express.R;
import com.syvarex.express.badgeview.BadgeView;
import com.syvarex.express.statefullayout.StatefulLayout;

public final class FragmentMessageBoxBinding implements ViewBinding {
  @NonNull
  private final StatefulLayout rootView;

  @NonNull
  public final BadgeView actMessageBoxBadgeView;

  @NonNull
  public final VeilRecyclerFrameView actMessageBoxRclMessages;

  @NonNull
  public final LayoutToolbarOneBinding actMessageBoxToolbar;

  @NonNull
  public final TextView actMessageBoxTvFilter;

  @NonNull
  public final TextView actMessageBoxTvTitle;

  /**
   * A different object from statefulContainer. It is found by id among the root's descendants, so
   * it is a second StatefulLayout nested inside the root.
   */
  @NonNull
  public final StatefulLayout internalStatefulContainer;

  /**
   * Same object as rootView. It is filled by casting the root, not by an id lookup.
   */
  @NonNull
  public final StatefulLayout statefulContainer;

  private FragmentMessageBoxBinding(@NonNull StatefulLayout rootView,
      @NonNull BadgeView actMessageBoxBadgeView,
      @NonNull VeilRecyclerFrameView actMessageBoxRclMessages,
      @NonNull LayoutToolbarOneBinding actMessageBoxToolbar,
      @NonNull TextView actMessageBoxTvFilter, @NonNull TextView actMessageBoxTvTitle,
      @NonNull StatefulLayout internalStatefulContainer,
      @NonNull StatefulLayout statefulContainer) {
    this.rootView = rootView;
    this.actMessageBoxBadgeView = actMessageBoxBadgeView;
    this.actMessageBoxRclMessages = actMessageBoxRclMessages;
    this.actMessageBoxToolbar = actMessageBoxToolbar;
    this.actMessageBoxTvFilter = actMessageBoxTvFilter;
    this.actMessageBoxTvTitle = actMessageBoxTvTitle;
    this.internalStatefulContainer = internalStatefulContainer;
    this.statefulContainer = statefulContainer;
  }

  @Override
  @NonNull
  public StatefulLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the root itself comes back. With attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_message_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBoxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.act_messageBox_badgeView;
      BadgeView actMessageBoxBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (actMessageBoxBadgeView == null) {
        break missingId;
      }

      id = R.id.act_messageBox_rclMessages;
      VeilRecyclerFrameView actMessageBoxRclMessages = ViewBindings.findChildViewById(rootView, id);
      if (actMessageBoxRclMessages == null) {
        break missingId;
      }

      id = R.id.act_messageBox_toolbar;
      // The include is fetched as a plain View and null-checked before
      // LayoutToolbarOneBinding.bind wraps it. A missing include is therefore reported under
      // act_messageBox_toolbar.
      View actMessageBoxToolbar = ViewBindings.findChildViewById(rootView, id);
      if (actMessageBoxToolbar == null) {
        break missingId;
      }
      LayoutToolbarOneBinding binding_actMessageBoxToolbar = LayoutToolbarOneBinding.bind(actMessageBoxToolbar);

      id = R.id.act_messageBox_tvFilter;
      TextView actMessageBoxTvFilter = ViewBindings.findChildViewById(rootView, id);
      if (actMessageBoxTvFilter == null) {
        break missingId;
      }

      id = R.id.act_messageBox_tvTitle;
      TextView actMessageBoxTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (actMessageBoxTvTitle == null) {
        break missingId;
      }

      id = R.id.internal_statefulContainer;
      StatefulLayout internalStatefulContainer = ViewBindings.findChildViewById(rootView, id);
      if (internalStatefulContainer == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is taken by cast instead. No
      // missing-id check applies to it; a non-StatefulLayout root throws ClassCastException here.
      StatefulLayout statefulContainer = (StatefulLayout) rootView;

      return new FragmentMessageBoxBinding((StatefulLayout) rootView, actMessageBoxBadgeView,
          actMessageBoxRclMessages, binding_actMessageBoxToolbar, actMessageBoxTvFilter,
          actMessageBoxTvTitle, internalStatefulContainer, statefulContainer);
    }
    // Reached only through a break, with id holding the lookup that failed. For example, if the
    // badge, recycler and toolbar were found but the filter text was not, the message names
    // act_messageBox_tvFilter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
