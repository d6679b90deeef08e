/*
 * Binds the fragment_dashboard layout, a FrameLayout root containing one ComposeView with the
 * act_profile_cv ID. inflate funnels into bind, which performs that single lookup. A binding is
 * returned only when the view exists; otherwise a NullPointerException carries the ID's resource
 * name.
 */
package com.syvarex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvarex.express.R;

public final class FragmentDashboardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView actProfileCv;

  private FragmentDashboardBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView actProfileCv) {
    this.rootView = rootView;
    this.actProfileCv = actProfileCv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the FrameLayout itself; with attachToParent
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.act_profile_cv;
      // The ID is searched below the root, and a null result breaks out with id still set for the
      // error message.
      ComposeView actProfileCv = ViewBindings.findChildViewById(rootView, id);
      if (actProfileCv == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new FragmentDashboardBinding((FrameLayout) rootView, actProfileCv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
