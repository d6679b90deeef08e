/*
 * Binds the fragment_quest_list layout, whose root is a StatefulLayout, to typed fields. Inflation
 * follows the same inflate-then-bind path, and bind checks its single child lookup,
 * frg_questList_rclQuests, before building the instance. The root fills two fields, rootView and
 * statefulContainer, so both refer to one object.
 */
package com.syvarex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.skydoves.androidveil.VeilRecyclerFrameView;
import com.syvarex.express.R;
import com.syvarex.express.statefullayout.StatefulLayout;

public final class FragmentQuestListBinding implements ViewBinding {
  @NonNull
  private final StatefulLayout rootView;

  @NonNull
  public final VeilRecyclerFrameView frgQuestListRclQuests;

  /**
   * Not looked up: this is the root itself, cast in bind, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final StatefulLayout statefulContainer;

  private FragmentQuestListBinding(@NonNull StatefulLayout rootView,
      @NonNull VeilRecyclerFrameView frgQuestListRclQuests,
      @NonNull StatefulLayout statefulContainer) {
    this.rootView = rootView;
    this.frgQuestListRclQuests = frgQuestListRclQuests;
    this.statefulContainer = statefulContainer;
  }

  @Override
  @NonNull
  public StatefulLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_quest_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frg_questList_rclQuests;
      // Searched below the root only, so a missing list view ends at the error below with this id.
      VeilRecyclerFrameView frgQuestListRclQuests = ViewBindings.findChildViewById(rootView, id);
      if (frgQuestListRclQuests == null) {
        break missingId;
      }

      // The root is used directly instead of looked up, because findChildViewById never checks the
      // root itself. A root of another type throws ClassCastException here.
      StatefulLayout statefulContainer = (StatefulLayout) rootView;

      return new FragmentQuestListBinding((StatefulLayout) rootView, frgQuestListRclQuests,
          statefulContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
