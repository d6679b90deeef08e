/*
 * Binds the splash layout, a RelativeLayout root holding an ImageView and a TextView. inflate
 * builds the view tree and hands its root to bind. bind finds both views by ID and throws a
 * NullPointerException naming the first that is absent, so a returned binding has both fields set.
 */
package com.syvarex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvarex.express.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView activitySplashIv;

  @NonNull
  public final TextView activitySplashTxt;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView activitySplashIv, @NonNull TextView activitySplashTxt) {
    this.rootView = rootView;
    this.activitySplashIv = activitySplashIv;
    this.activitySplashTxt = activitySplashTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Holds the ID being sought, so after a break it names the missing view.
    int id;
    // A null lookup breaks to the throw after this block; success leaves only through the return.
    missingId: {
      id = R.id.activity_splash_iv;
      ImageView activitySplashIv = ViewBindings.findChildViewById(rootView, id);
      if (activitySplashIv == null) {
        break missingId;
      }

      // Reached only if the image view exists; if the image view is absent, this lookup is skipped
      // and the message names activity_splash_iv.
      id = R.id.activity_splash_txt;
      TextView activitySplashTxt = ViewBindings.findChildViewById(rootView, id);
      if (activitySplashTxt == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivitySplashBinding((RelativeLayout) rootView, activitySplashIv,
          activitySplashTxt);
    }
    // Turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
