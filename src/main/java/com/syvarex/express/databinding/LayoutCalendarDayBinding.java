/*
 * Binds the layout_calendar_day layout, a RelativeLayout root containing one CustomTextView with
 * the id dayOfMonthText. bind looks that child up and either returns the binding or throws a
 * NullPointerException naming the id.
 */
package com.syvarex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvarex.express.R;
import com.syvarex.express.ui.datepicker.customviews.CustomTextView;

public final class LayoutCalendarDayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView dayOfMonthText;

  private LayoutCalendarDayBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView dayOfMonthText) {
    this.rootView = rootView;
    this.dayOfMonthText = dayOfMonthText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false so that bind gets the layout's own root; a true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_calendar_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCalendarDayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, the only id the error path can report is dayOfMonthText.
    missingId: {
      id = R.id.dayOfMonthText;
      CustomTextView dayOfMonthText = ViewBindings.findChildViewById(rootView, id);
      if (dayOfMonthText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a RelativeLayout.
      return new LayoutCalendarDayBinding((RelativeLayout) rootView, dayOfMonthText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
