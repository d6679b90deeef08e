/*
 * Holds typed references to the views of the remaining-time layout, so callers reach each one
 * without doing their own ID lookups. Both inflate methods build the view tree from that layout
 * resource and pass it to bind. Bind looks up twelve child views by ID in a fixed order and calls
 * the private constructor only when all of them are found. A binding therefore exists only for a
 * ConstraintLayout root that holds every listed view; otherwise bind throws, naming the first ID
 * it could not find. All fields are final, so a binding stays tied to one view tree.
 */
package com.syvarex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvarex.express.R;
import com.syvarex.express.util.LocaleAwareTextView;

public final class LayoutRemainingTimeBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot; bind casts the view
   * it is given to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three Barrier fields are ConstraintLayout helpers, held here so code can reach them like
   * the visible children.
   */
  @NonNull
  public final Barrier lytRemainingTimeBarDays;

  @NonNull
  public final Barrier lytRemainingTimeBarHours;

  @NonNull
  public final Barrier lytRemainingTimeBarMinutes;

  @NonNull
  public final ImageView lytRemainingTimeIv;

  /**
   * Days, hours and minutes each have a value view and a title view, and days and hours also have
   * a separator; minutes has none, which makes nine text views in all.
   */
  @NonNull
  public final LocaleAwareTextView lytRemainingTimeTxtDays;

  @NonNull
  public final LocaleAwareTextView lytRemainingTimeTxtDaysSeparator;

  @NonNull
  public final LocaleAwareTextView lytRemainingTimeTxtDaysTitle;

  @NonNull
  public final LocaleAwareTextView lytRemainingTimeTxtHours;

  @NonNull
  public final LocaleAwareTextView lytRemainingTimeTxtHoursSeparator;

  @NonNull
  public final LocaleAwareTextView lytRemainingTimeTxtHoursTitle;

  @NonNull
  public final LocaleAwareTextView lytRemainingTimeTxtMinutes;

  @NonNull
  public final LocaleAwareTextView lytRemainingTimeTxtMinutesTitle;

  private LayoutRemainingTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier lytRemainingTimeBarDays, @NonNull Barrier lytRemainingTimeBarHours,
      @NonNull Barrier lytRemainingTimeBarMinutes, @NonNull ImageView lytRemainingTimeIv,
      @NonNull LocaleAwareTextView lytRemainingTimeTxtDays,
      @NonNull LocaleAwareTextView lytRemainingTimeTxtDaysSeparator,
      @NonNull LocaleAwareTextView lytRemainingTimeTxtDaysTitle,
      @NonNull LocaleAwareTextView lytRemainingTimeTxtHours,
      @NonNull LocaleAwareTextView lytRemainingTimeTxtHoursSeparator,
      @NonNull LocaleAwareTextView lytRemainingTimeTxtHoursTitle,
      @NonNull LocaleAwareTextView lytRemainingTimeTxtMinutes,
      @NonNull LocaleAwareTextView lytRemainingTimeTxtMinutesTitle) {
    this.rootView = rootView;
    this.lytRemainingTimeBarDays = lytRemainingTimeBarDays;
    this.lytRemainingTimeBarHours = lytRemainingTimeBarHours;
    this.lytRemainingTimeBarMinutes = lytRemainingTimeBarMinutes;
    this.lytRemainingTimeIv = lytRemainingTimeIv;
    this.lytRemainingTimeTxtDays = lytRemainingTimeTxtDays;
    this.lytRemainingTimeTxtDaysSeparator = lytRemainingTimeTxtDaysSeparator;
    this.lytRemainingTimeTxtDaysTitle = lytRemainingTimeTxtDaysTitle;
    this.lytRemainingTimeTxtHours = lytRemainingTimeTxtHours;
    this.lytRemainingTimeTxtHoursSeparator = lytRemainingTimeTxtHoursSeparator;
    this.lytRemainingTimeTxtHoursTitle = lytRemainingTimeTxtHoursTitle;
    this.lytRemainingTimeTxtMinutes = lytRemainingTimeTxtMinutes;
    this.lytRemainingTimeTxtMinutesTitle = lytRemainingTimeTxtMinutesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent supplies layout params, and the caller must
   * add the root to a hierarchy itself.
   */
  @NonNull
  public static LayoutRemainingTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRemainingTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to that
    // parent, while attachment is left to the next step.
    View root = inflater.inflate(R.layout.layout_remaining_time, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind runs after any attachment, so if a view is missing, the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static LayoutRemainingTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // A break out of this labelled block skips the constructor and falls through to the error
    // path, with id still holding the ID of the lookup that failed.
    missingId: {
      // Lookups run in field order, so only the first missing view is reported. For example, if
      // both the hours barrier and the image view are absent, the message names the hours
      // barrier's ID and the image view is never looked up.
      id = R.id.lyt_remainingTime_barDays;
      Barrier lytRemainingTimeBarDays = ViewBindings.findChildViewById(rootView, id);
      if (lytRemainingTimeBarDays == null) {
        break missingId;
      }

      id = R.id.lyt_remainingTime_barHours;
      Barrier lytRemainingTimeBarHours = ViewBindings.findChildViewById(rootView, id);
      if (lytRemainingTimeBarHours == null) {
        break missingId;
      }

      id = R.id.lyt_remainingTime_barMinutes;
      Barrier lytRemainingTimeBarMinutes = ViewBindings.findChildViewById(rootView, id);
      if (lytRemainingTimeBarMinutes == null) {
        break missingId;
      }

      id = R.id.lyt_remainingTime_iv;
      ImageView lytRemainingTimeIv = ViewBindings.findChildViewById(rootView, id);
      if (lytRemainingTimeIv == null) {
        break missingId;
      }

      id = R.id.lyt_remainingTime_txtDays;
      LocaleAwareTextView lytRemainingTimeTxtDays = ViewBindings.findChildViewById(rootView, id);
      if (lytRemainingTimeTxtDays == null) {
        break missingId;
      }

      id = R.id.lyt_remainingTime_txtDaysSeparator;
      LocaleAwareTextView lytRemainingTimeTxtDaysSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lytRemainingTimeTxtDaysSeparator == null) {
        break missingId;
      }

      id = R.id.lyt_remainingTime_txtDaysTitle;
      LocaleAwareTextView lytRemainingTimeTxtDaysTitle = ViewBindings.findChildViewById(rootView, id);
      if (lytRemainingTimeTxtDaysTitle == null) {
        break missingId;
      }

      id = R.id.lyt_remainingTime_txtHours;
      LocaleAwareTextView lytRemainingTimeTxtHours = ViewBindings.findChildViewById(rootView, id);
      if (lytRemainingTimeTxtHours == null) {
        break missingId;
      }

      id = R.id.lyt_remainingTime_txtHoursSeparator;
      LocaleAwareTextView lytRemainingTimeTxtHoursSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lytRemainingTimeTxtHoursSeparator == null) {
        break missingId;
      }

      id = R.id.lyt_remainingTime_txtHoursTitle;
      LocaleAwareTextView lytRemainingTimeTxtHoursTitle = ViewBindings.findChildViewById(rootView, id);
      if (lytRemainingTimeTxtHoursTitle == null) {
        break missingId;
      }

      id = R.id.lyt_remainingTime_txtMinutes;
      LocaleAwareTextView lytRemainingTimeTxtMinutes = ViewBindings.findChildViewById(rootView, id);
      if (lytRemainingTimeTxtMinutes == null) {
        break missingId;
      }

      id = R.id.lyt_remainingTime_txtMinutesTitle;
      LocaleAwareTextView lytRemainingTimeTxtMinutesTitle = ViewBindings.findChildViewById(rootView, id);
      if (lytRemainingTimeTxtMinutesTitle == null) {
        break missingId;
      }

      // The cast assumes the root handed to bind is a ConstraintLayout; any other root type fails
      // here with a ClassCastException instead of the missing-view message.
      return new LayoutRemainingTimeBinding((ConstraintLayout) rootView, lytRemainingTimeBarDays,
          lytRemainingTimeBarHours, lytRemainingTimeBarMinutes, lytRemainingTimeIv,
          lytRemainingTimeTxtDays, lytRemainingTimeTxtDaysSeparator, lytRemainingTimeTxtDaysTitle,
          lytRemainingTimeTxtHours, lytRemainingTimeTxtHoursSeparator,
          lytRemainingTimeTxtHoursTitle, lytRemainingTimeTxtMinutes, lytRemainingTimeTxtMinutesTitle);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so callers that catch it must catch that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
