/*
 * Binds the layout_calendar_month layout: a LinearLayout root and a nested LinearLayout,
 * llDaysContainer, found by id. Both inflate overloads lead into bind, which returns the binding
 * or throws naming llDaysContainer when it is absent.
 */
package com.syvarex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvarex.express.R;

public final class LayoutCalendarMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found among the root's descendants, so it is a separate view from rootView even though both
   * are LinearLayouts.
   */
  @NonNull
  public final LinearLayout llDaysContainer;

  private LayoutCalendarMonthBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDaysContainer) {
    this.rootView = rootView;
    this.llDaysContainer = llDaysContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCalendarMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCalendarMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; attaching, when requested, happens on the next
    // lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_calendar_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCalendarMonthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.llDaysContainer;
      // A null result sends control to the error path with id still set to llDaysContainer.
      LinearLayout llDaysContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDaysContainer == null) {
        break missingId;
      }

      return new LayoutCalendarMonthBinding((LinearLayout) rootView, llDaysContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
