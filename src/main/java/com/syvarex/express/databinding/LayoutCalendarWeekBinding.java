/*
 * Binds the layout_calendar_week layout, exposing only its LinearLayout root and no child views,
 * so bind performs no lookups.
 */
package com.syvarex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvarex.express.R;

public final class LayoutCalendarWeekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutCalendarWeekBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCalendarWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCalendarWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; attaching, when requested, is done by addView and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_calendar_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCalendarWeekBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would dereference a null root. Casting null succeeds, so
    // without this check bind would build a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutCalendarWeekBinding((LinearLayout) rootView);
  }
}
