/*
 * Binds the fragment_biker_issues layout, whose LinearLayout root holds a FrameLayout, a
 * RecyclerView and a toolbar. bind looks these up by ID in that order and throws a
 * NullPointerException naming the first one it cannot find. The toolbar is found as a plain View
 * and wrapped by ToolbarBinding.bind, so the class stores a nested binding for it rather than a
 * direct view reference.
 */
package com.syvarex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvarex.express.R;

public final class FragmentBikerIssuesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frgBikerIssueContainer;

  @NonNull
  public final RecyclerView frgBikerIssueRcList;

  /**
   * Nested binding for the toolbar, so its views are reached through this object rather than
   * through fields of this class.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private FragmentBikerIssuesBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frgBikerIssueContainer, @NonNull RecyclerView frgBikerIssueRcList,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.frgBikerIssueContainer = frgBikerIssueContainer;
    this.frgBikerIssueRcList = frgBikerIssueRcList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBikerIssuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBikerIssuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so bind gets the layout root; attaching happens below
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_biker_issues, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBikerIssuesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frg_bikerIssue_container;
      FrameLayout frgBikerIssueContainer = ViewBindings.findChildViewById(rootView, id);
      if (frgBikerIssueContainer == null) {
        break missingId;
      }

      id = R.id.frg_bikerIssue_rcList;
      RecyclerView frgBikerIssueRcList = ViewBindings.findChildViewById(rootView, id);
      if (frgBikerIssueRcList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Typed as plain View because here it is only checked for presence and then passed on to
      // ToolbarBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The root is cast to LinearLayout, and a different root type throws ClassCastException.
      return new FragmentBikerIssuesBinding((LinearLayout) rootView, frgBikerIssueContainer,
          frgBikerIssueRcList, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
