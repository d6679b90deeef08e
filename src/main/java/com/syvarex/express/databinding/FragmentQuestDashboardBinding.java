/*
 * Binds R.layout.fragment_quest_dashboard, a ConstraintLayout holding a TabLayout, a ViewPager2
 * and an included toolbar layout wrapped as LayoutToolbarOneBinding. inflate builds the tree and
 * passes it to bind, which checks the three ids in order, wraps the toolbar include, and throws
 * with the name of the first id not found.
 */
package com.syvarex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.syvarex.express.R;

public final class FragmentQuestDashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout frgQuestTabLayout;

  /**
   * Holds the nested binding of the include, not its View. It is the same binding type the message
   * box uses for its toolbar.
   */
  @NonNull
  public final LayoutToolbarOneBinding frgQuestToolbar;

  @NonNull
  public final ViewPager2 frgQuestViewPager;

  private FragmentQuestDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout frgQuestTabLayout, @NonNull LayoutToolbarOneBinding frgQuestToolbar,
      @NonNull ViewPager2 frgQuestViewPager) {
    this.rootView = rootView;
    this.frgQuestTabLayout = frgQuestTabLayout;
    this.frgQuestToolbar = frgQuestToolbar;
    this.frgQuestViewPager = frgQuestViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached. When attachToParent is true, addView then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_quest_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestDashboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frg_quest_tabLayout;
      TabLayout frgQuestTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (frgQuestTabLayout == null) {
        break missingId;
      }

      id = R.id.frg_quest_toolbar;
      // The include is null-checked as a plain View before being wrapped, so a missing toolbar is
      // reported under frg_quest_toolbar. The tab layout is checked first, so if both are missing
      // the message names frg_quest_tabLayout.
      View frgQuestToolbar = ViewBindings.findChildViewById(rootView, id);
      if (frgQuestToolbar == null) {
        break missingId;
      }
      LayoutToolbarOneBinding binding_frgQuestToolbar = LayoutToolbarOneBinding.bind(frgQuestToolbar);

      id = R.id.frg_quest_viewPager;
      ViewPager2 frgQuestViewPager = ViewBindings.findChildViewById(rootView, id);
      if (frgQuestViewPager == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Any other root throws ClassCastException after
      // all three lookups have passed.
      return new FragmentQuestDashboardBinding((ConstraintLayout) rootView, frgQuestTabLayout,
          binding_frgQuestToolbar, frgQuestViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
