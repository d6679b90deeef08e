/*
 * Holds typed references to the root ConstraintLayout and ten descendant views of the
 * dialog_quest_notify_trip layout, so callers read fields instead of calling findViewById. Both
 * inflate overloads end in bind, which looks up every view by ID in a fixed order and builds the
 * instance only when all of them are present. The first ID that finds nothing stops the lookup
 * with a NullPointerException naming that ID's resource name, and every field afterwards points
 * into the one view tree returned by getRoot.
 */
package com.syvarex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.syvarex.express.R;
import com.syvarex.express.multistepprogressbar.MultiProgressBar;
import com.syvarex.express.util.LocaleAwareTextView;

public final class DialogQuestNotifyTripBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which the ViewBinding interface requires; its
   * static type is ConstraintLayout because bind casts the layout root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView dialogQuestNotifyTripCrdProgress;

  @NonNull
  public final ImageView dialogQuestNotifyTripIv;

  @NonNull
  public final MultiProgressBar dialogQuestNotifyTripMultiProgressBar;

  @NonNull
  public final LocaleAwareTextView dialogQuestNotifyTripTxtDescription;

  @NonNull
  public final LocaleAwareTextView dialogQuestNotifyTripTxtProgressCount;

  @NonNull
  public final LocaleAwareTextView dialogQuestNotifyTripTxtProgressStep;

  @NonNull
  public final LocaleAwareTextView dialogQuestNotifyTripTxtProgressTitle;

  @NonNull
  public final LocaleAwareTextView dialogQuestNotifyTripTxtQuestDetails;

  @NonNull
  public final LocaleAwareTextView dialogQuestNotifyTripTxtQuestDismiss;

  @NonNull
  public final LocaleAwareTextView dialogQuestNotifyTripTxtTitle;

  /**
   * Private so that instances come only from bind, which has already rejected every null lookup;
   * the constructor itself performs no checks and just stores the arguments.
   */
  private DialogQuestNotifyTripBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView dialogQuestNotifyTripCrdProgress,
      @NonNull ImageView dialogQuestNotifyTripIv,
      @NonNull MultiProgressBar dialogQuestNotifyTripMultiProgressBar,
      @NonNull LocaleAwareTextView dialogQuestNotifyTripTxtDescription,
      @NonNull LocaleAwareTextView dialogQuestNotifyTripTxtProgressCount,
      @NonNull LocaleAwareTextView dialogQuestNotifyTripTxtProgressStep,
      @NonNull LocaleAwareTextView dialogQuestNotifyTripTxtProgressTitle,
      @NonNull LocaleAwareTextView dialogQuestNotifyTripTxtQuestDetails,
      @NonNull LocaleAwareTextView dialogQuestNotifyTripTxtQuestDismiss,
      @NonNull LocaleAwareTextView dialogQuestNotifyTripTxtTitle) {
    this.rootView = rootView;
    this.dialogQuestNotifyTripCrdProgress = dialogQuestNotifyTripCrdProgress;
    this.dialogQuestNotifyTripIv = dialogQuestNotifyTripIv;
    this.dialogQuestNotifyTripMultiProgressBar = dialogQuestNotifyTripMultiProgressBar;
    this.dialogQuestNotifyTripTxtDescription = dialogQuestNotifyTripTxtDescription;
    this.dialogQuestNotifyTripTxtProgressCount = dialogQuestNotifyTripTxtProgressCount;
    this.dialogQuestNotifyTripTxtProgressStep = dialogQuestNotifyTripTxtProgressStep;
    this.dialogQuestNotifyTripTxtProgressTitle = dialogQuestNotifyTripTxtProgressTitle;
    this.dialogQuestNotifyTripTxtQuestDetails = dialogQuestNotifyTripTxtQuestDetails;
    this.dialogQuestNotifyTripTxtQuestDismiss = dialogQuestNotifyTripTxtQuestDismiss;
    this.dialogQuestNotifyTripTxtTitle = dialogQuestNotifyTripTxtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling inflate(inflater, null, false): no parent supplies layout params and nothing
   * is attached.
   */
  @NonNull
  public static DialogQuestNotifyTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuestNotifyTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true the inflater would return the parent
    // instead of the layout root, and bind needs the root; parent is still passed so the inflater
    // can build matching LayoutParams for the root.
    View root = inflater.inflate(R.layout.dialog_quest_notify_trip, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuestNotifyTripBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it names the view that
    // was not found.
    int id;
    // Each lookup breaks out of this labeled block on null, and only the return at its end leaves
    // the method normally, so reaching the code after the block means a view was missing. Example:
    // if txtDescription is absent, the first three lookups succeed, id is set to
    // dialog_questNotifyTrip_txtDescription, and the break skips straight to the exception.
    missingId: {
      id = R.id.dialog_questNotifyTrip_crdProgress;
      MaterialCardView dialogQuestNotifyTripCrdProgress = ViewBindings.findChildViewById(rootView, id);
      if (dialogQuestNotifyTripCrdProgress == null) {
        break missingId;
      }

      id = R.id.dialog_questNotifyTrip_iv;
      ImageView dialogQuestNotifyTripIv = ViewBindings.findChildViewById(rootView, id);
      if (dialogQuestNotifyTripIv == null) {
        break missingId;
      }

      id = R.id.dialog_questNotifyTrip_multiProgressBar;
      MultiProgressBar dialogQuestNotifyTripMultiProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (dialogQuestNotifyTripMultiProgressBar == null) {
        break missingId;
      }

      id = R.id.dialog_questNotifyTrip_txtDescription;
      LocaleAwareTextView dialogQuestNotifyTripTxtDescription = ViewBindings.findChildViewById(rootView, id);
      if (dialogQuestNotifyTripTxtDescription == null) {
        break missingId;
      }

      id = R.id.dialog_questNotifyTrip_txtProgressCount;
      LocaleAwareTextView dialogQuestNotifyTripTxtProgressCount = ViewBindings.findChildViewById(rootView, id);
      if (dialogQuestNotifyTripTxtProgressCount == null) {
        break missingId;
      }

      id = R.id.dialog_questNotifyTrip_txtProgressStep;
      LocaleAwareTextView dialogQuestNotifyTripTxtProgressStep = ViewBindings.findChildViewById(rootView, id);
      if (dialogQuestNotifyTripTxtProgressStep == null) {
        break missingId;
      }

      id = R.id.dialog_questNotifyTrip_txtProgressTitle;
      LocaleAwareTextView dialogQuestNotifyTripTxtProgressTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogQuestNotifyTripTxtProgressTitle == null) {
        break missingId;
      }

      id = R.id.dialog_questNotifyTrip_txtQuestDetails;
      LocaleAwareTextView dialogQuestNotifyTripTxtQuestDetails = ViewBindings.findChildViewById(rootView, id);
      if (dialogQuestNotifyTripTxtQuestDetails == null) {
        break missingId;
      }

      id = R.id.dialog_questNotifyTrip_txtQuestDismiss;
      LocaleAwareTextView dialogQuestNotifyTripTxtQuestDismiss = ViewBindings.findChildViewById(rootView, id);
      if (dialogQuestNotifyTripTxtQuestDismiss == null) {
        break missingId;
      }

      id = R.id.dialog_questNotifyTrip_txtTitle;
      LocaleAwareTextView dialogQuestNotifyTripTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogQuestNotifyTripTxtTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new DialogQuestNotifyTripBinding((ConstraintLayout) rootView,
          dialogQuestNotifyTripCrdProgress, dialogQuestNotifyTripIv,
          dialogQuestNotifyTripMultiProgressBar, dialogQuestNotifyTripTxtDescription,
          dialogQuestNotifyTripTxtProgressCount, dialogQuestNotifyTripTxtProgressStep,
          dialogQuestNotifyTripTxtProgressTitle, dialogQuestNotifyTripTxtQuestDetails,
          dialogQuestNotifyTripTxtQuestDismiss, dialogQuestNotifyTripTxtTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message
    // identifies the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
