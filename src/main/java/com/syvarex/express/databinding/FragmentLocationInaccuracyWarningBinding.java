/*
 * Binds the tree of R.layout.fragment_location_inaccuracy_warning, whose root is a LinearLayout,
 * and exposes its single required child, an AppCompatImageView. inflate creates the tree and hands
 * it to bind, which checks for that child and throws if it is absent.
 */
package com.syvarex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvarex.express.R;

public final class FragmentLocationInaccuracyWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView frgInaccurateLocationImgClose;

  private FragmentLocationInaccuracyWarningBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView frgInaccurateLocationImgClose) {
    this.rootView = rootView;
    this.frgInaccurateLocationImgClose = frgInaccurateLocationImgClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationInaccuracyWarningBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationInaccuracyWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the root itself. When attachToParent is true,
    // the root is added by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_location_inaccuracy_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationInaccuracyWarningBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup there is a single break. On that path, id is
    // frg_inaccurateLocation_imgClose, and its resource name goes into the exception.
    missingId: {
      id = R.id.frg_inaccurateLocation_imgClose;
      AppCompatImageView frgInaccurateLocationImgClose = ViewBindings.findChildViewById(rootView, id);
      if (frgInaccurateLocationImgClose == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root. Any other root type throws ClassCastException after
      // the child check has passed.
      return new FragmentLocationInaccuracyWarningBinding((LinearLayout) rootView,
          frgInaccurateLocationImgClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
