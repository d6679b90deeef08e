/*
 * Binds the layout_calendar_nav layout: a LinearLayout root with two AppCompatImageViews, a
 * CustomTextView and two TextViews found by id. rlHeaderCalendar is the root itself. bind looks up
 * the five children in field order, casting the root between the second and third lookups, and
 * throws naming the first missing id.
 */
package com.syvarex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvarex.express.R;
import com.syvarex.express.ui.datepicker.customviews.CustomTextView;

public final class LayoutCalendarNavBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgVNavLeft;

  @NonNull
  public final AppCompatImageView imgVNavRight;

  /**
   * The same object as rootView, not a looked-up child.
   */
  @NonNull
  public final LinearLayout rlHeaderCalendar;

  @NonNull
  public final CustomTextView tvYearTitle;

  @NonNull
  public final TextView txtFromDate;

  @NonNull
  public final TextView txtUntilDate;

  private LayoutCalendarNavBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgVNavLeft, @NonNull AppCompatImageView imgVNavRight,
      @NonNull LinearLayout rlHeaderCalendar, @NonNull CustomTextView tvYearTitle,
      @NonNull TextView txtFromDate, @NonNull TextView txtUntilDate) {
    this.rootView = rootView;
    this.imgVNavLeft = imgVNavLeft;
    this.imgVNavRight = imgVNavRight;
    this.rlHeaderCalendar = rlHeaderCalendar;
    this.tvYearTitle = tvYearTitle;
    this.txtFromDate = txtFromDate;
    this.txtUntilDate = txtUntilDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCalendarNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCalendarNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false so that bind receives the inflated root; a true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_calendar_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCalendarNavBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run imgVNavLeft, imgVNavRight, tvYearTitle, txtFromDate, txtUntilDate; for example,
    // with only txtFromDate missing, the first three pass and the exception names txtFromDate.
    missingId: {
      id = R.id.imgVNavLeft;
      AppCompatImageView imgVNavLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgVNavLeft == null) {
        break missingId;
      }

      id = R.id.imgVNavRight;
      AppCompatImageView imgVNavRight = ViewBindings.findChildViewById(rootView, id);
      if (imgVNavRight == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a LinearLayout but lacks imgVNavLeft
      // reports the missing id, while one with both image views present fails here with
      // ClassCastException.
      LinearLayout rlHeaderCalendar = (LinearLayout) rootView;

      id = R.id.tvYearTitle;
      CustomTextView tvYearTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvYearTitle == null) {
        break missingId;
      }

      id = R.id.txtFromDate;
      TextView txtFromDate = ViewBindings.findChildViewById(rootView, id);
      if (txtFromDate == null) {
        break missingId;
      }

      id = R.id.txtUntilDate;
      TextView txtUntilDate = ViewBindings.findChildViewById(rootView, id);
      if (txtUntilDate == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as rlHeaderCalendar.
      return new LayoutCalendarNavBinding((LinearLayout) rootView, imgVNavLeft, imgVNavRight,
          rlHeaderCalendar, tvYearTitle, txtFromDate, txtUntilDate);
    }
    // The int id is turned into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
