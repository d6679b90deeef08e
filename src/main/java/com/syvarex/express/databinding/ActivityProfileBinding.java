/*
 * Binds the profile layout, with a ConstraintLayout root, a RecyclerView, a LocaleAwareTextView
 * and an included toolbar. inflate builds the view tree and hands its root to bind. bind finds
 * each required view by ID in turn and throws a NullPointerException naming the first one missing,
 * so a returned binding never holds a null field.
 */
package com.syvarex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvarex.express.R;
import com.syvarex.express.util.LocaleAwareTextView;

public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView actProfileRclProfile;

  @NonNull
  public final LocaleAwareTextView actProfileTxtUpdateProfile;

  /**
   * Holds the binding made by WhiteToolbarBinding.bind from the view with ID toolbar, rather than
   * the raw view.
   */
  @NonNull
  public final WhiteToolbarBinding toolbar;

  private ActivityProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView actProfileRclProfile,
      @NonNull LocaleAwareTextView actProfileTxtUpdateProfile,
      @NonNull WhiteToolbarBinding toolbar) {
    this.rootView = rootView;
    this.actProfileRclProfile = actProfileRclProfile;
    this.actProfileTxtUpdateProfile = actProfileTxtUpdateProfile;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater only uses the parent for layout params; the addView below
    // attaches the root and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the ID that failed.
    int id;
    // A null lookup breaks to the throw after this block; success leaves only through the return.
    missingId: {
      id = R.id.act_profile_rclProfile;
      RecyclerView actProfileRclProfile = ViewBindings.findChildViewById(rootView, id);
      if (actProfileRclProfile == null) {
        break missingId;
      }

      // If the RecyclerView is found but this text view is absent, the exception names
      // act_profile_txtUpdateProfile and the toolbar is never looked up.
      id = R.id.act_profile_txtUpdateProfile;
      LocaleAwareTextView actProfileTxtUpdateProfile = ViewBindings.findChildViewById(rootView, id);
      if (actProfileTxtUpdateProfile == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only once both earlier views exist, since the toolbar lookup is last.
      WhiteToolbarBinding binding_toolbar = WhiteToolbarBinding.bind(toolbar);

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new ActivityProfileBinding((ConstraintLayout) rootView, actProfileRclProfile,
          actProfileTxtUpdateProfile, binding_toolbar);
    }
    // Resolves the failed ID to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
