/*
 * Binds the manual transaction-details layout: value views for date, time, title, description and
 * value, each paired with a key view, plus one separator View. Both inflate overloads lead into
 * bind, which looks up eleven children by ID in field order. Bind stops at the first view that is
 * missing and reports its resource name in an exception. Only when all eleven are found does bind
 * call the constructor, so every public field of an instance is non-null and belongs to the same
 * view tree under a ConstraintLayout root.
 */
package com.syvarex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvarex.express.R;
import com.syvarex.express.util.LocaleAwareTextView;

public final class LayoutTransactionDetailsManualBinding implements ViewBinding {
  /**
   * Private root, reached only through getRoot; bind casts its argument to ConstraintLayout to
   * fill it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each value view has a key counterpart. The date and time keys are typed LocaleAwareTextView,
   * while the title, description and value keys are typed AppCompatTextView, so the key fields
   * differ in static type.
   */
  @NonNull
  public final LocaleAwareTextView actTransactionDetailsTvTransactionDate;

  @NonNull
  public final LocaleAwareTextView actTransactionDetailsTvTransactionDateKey;

  @NonNull
  public final LocaleAwareTextView actTransactionDetailsTvTransactionDescription;

  @NonNull
  public final AppCompatTextView actTransactionDetailsTvTransactionDescriptionKey;

  @NonNull
  public final LocaleAwareTextView actTransactionDetailsTvTransactionTime;

  @NonNull
  public final LocaleAwareTextView actTransactionDetailsTvTransactionTimeKey;

  @NonNull
  public final LocaleAwareTextView actTransactionDetailsTvTransactionTitle;

  @NonNull
  public final AppCompatTextView actTransactionDetailsTvTransactionTitleKey;

  @NonNull
  public final LocaleAwareTextView actTransactionDetailsTvTransactionValue;

  @NonNull
  public final AppCompatTextView actTransactionDetailsTvTransactionValueKey;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View actTransactionDetailsViewSeparator;

  /**
   * Called only from bind after all eleven lookups succeed. The argument order matches the field
   * order, so adding a view means changing the fields, this signature and the call in bind
   * together.
   */
  private LayoutTransactionDetailsManualBinding(@NonNull ConstraintLayout rootView,
      @NonNull LocaleAwareTextView actTransactionDetailsTvTransactionDate,
      @NonNull LocaleAwareTextView actTransactionDetailsTvTransactionDateKey,
      @NonNull LocaleAwareTextView actTransactionDetailsTvTransactionDescription,
      @NonNull AppCompatTextView actTransactionDetailsTvTransactionDescriptionKey,
      @NonNull LocaleAwareTextView actTransactionDetailsTvTransactionTime,
      @NonNull LocaleAwareTextView actTransactionDetailsTvTransactionTimeKey,
      @NonNull LocaleAwareTextView actTransactionDetailsTvTransactionTitle,
      @NonNull AppCompatTextView actTransactionDetailsTvTransactionTitleKey,
      @NonNull LocaleAwareTextView actTransactionDetailsTvTransactionValue,
      @NonNull AppCompatTextView actTransactionDetailsTvTransactionValueKey,
      @NonNull View actTransactionDetailsViewSeparator) {
    this.rootView = rootView;
    this.actTransactionDetailsTvTransactionDate = actTransactionDetailsTvTransactionDate;
    this.actTransactionDetailsTvTransactionDateKey = actTransactionDetailsTvTransactionDateKey;
    this.actTransactionDetailsTvTransactionDescription = actTransactionDetailsTvTransactionDescription;
    this.actTransactionDetailsTvTransactionDescriptionKey = actTransactionDetailsTvTransactionDescriptionKey;
    this.actTransactionDetailsTvTransactionTime = actTransactionDetailsTvTransactionTime;
    this.actTransactionDetailsTvTransactionTimeKey = actTransactionDetailsTvTransactionTimeKey;
    this.actTransactionDetailsTvTransactionTitle = actTransactionDetailsTvTransactionTitle;
    this.actTransactionDetailsTvTransactionTitleKey = actTransactionDetailsTvTransactionTitleKey;
    this.actTransactionDetailsTvTransactionValue = actTransactionDetailsTvTransactionValue;
    this.actTransactionDetailsTvTransactionValueKey = actTransactionDetailsTvTransactionValueKey;
    this.actTransactionDetailsViewSeparator = actTransactionDetailsViewSeparator;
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
  public static LayoutTransactionDetailsManualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTransactionDetailsManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here; passing parent only lets it build layout params
    // for that parent's type.
    View root = inflater.inflate(R.layout.layout_transaction_details_manual, parent, false);
    // Calling with attachToParent true and a null parent throws, because addView is then called on
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind runs after the optional addView, so if bind fails, the root is left already attached.
    return bind(root);
  }

  @NonNull
  public static LayoutTransactionDetailsManualBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // Every null check breaks out of this block and skips the constructor. The code after the
    // block runs only on failure, with id holding the ID of the view that was not found.
    missingId: {
      // The order of lookups decides which ID is reported. If both the description key and the
      // separator are missing, the description key is checked fourth and its ID appears in the
      // message, while the separator is never looked up.
      id = R.id.act_transactionDetails_tvTransactionDate;
      LocaleAwareTextView actTransactionDetailsTvTransactionDate = ViewBindings.findChildViewById(rootView, id);
      if (actTransactionDetailsTvTransactionDate == null) {
        break missingId;
      }

      id = R.id.act_transactionDetails_tvTransactionDateKey;
      LocaleAwareTextView actTransactionDetailsTvTransactionDateKey = ViewBindings.findChildViewById(rootView, id);
      if (actTransactionDetailsTvTransactionDateKey == null) {
        break missingId;
      }

      id = R.id.act_transactionDetails_tvTransactionDescription;
      LocaleAwareTextView actTransactionDetailsTvTransactionDescription = ViewBindings.findChildViewById(rootView, id);
      if (actTransactionDetailsTvTransactionDescription == null) {
        break missingId;
      }

      id = R.id.act_transactionDetails_tvTransactionDescriptionKey;
      AppCompatTextView actTransactionDetailsTvTransactionDescriptionKey = ViewBindings.findChildViewById(rootView, id);
      if (actTransactionDetailsTvTransactionDescriptionKey == null) {
        break missingId;
      }

      id = R.id.act_transactionDetails_tvTransactionTime;
      LocaleAwareTextView actTransactionDetailsTvTransactionTime = ViewBindings.findChildViewById(rootView, id);
      if (actTransactionDetailsTvTransactionTime == null) {
        break missingId;
      }

      id = R.id.act_transactionDetails_tvTransactionTimeKey;
      LocaleAwareTextView actTransactionDetailsTvTransactionTimeKey = ViewBindings.findChildViewById(rootView, id);
      if (actTransactionDetailsTvTransactionTimeKey == null) {
        break missingId;
      }

      id = R.id.act_transactionDetails_tvTransactionTitle;
      LocaleAwareTextView actTransactionDetailsTvTransactionTitle = ViewBindings.findChildViewById(rootView, id);
      if (actTransactionDetailsTvTransactionTitle == null) {
        break missingId;
      }

      id = R.id.act_transactionDetails_tvTransactionTitleKey;
      AppCompatTextView actTransactionDetailsTvTransactionTitleKey = ViewBindings.findChildViewById(rootView, id);
      if (actTransactionDetailsTvTransactionTitleKey == null) {
        break missingId;
      }

      id = R.id.act_transactionDetails_tvTransactionValue;
      LocaleAwareTextView actTransactionDetailsTvTransactionValue = ViewBindings.findChildViewById(rootView, id);
      if (actTransactionDetailsTvTransactionValue == null) {
        break missingId;
      }

      id = R.id.act_transactionDetails_tvTransactionValueKey;
      AppCompatTextView actTransactionDetailsTvTransactionValueKey = ViewBindings.findChildViewById(rootView, id);
      if (actTransactionDetailsTvTransactionValueKey == null) {
        break missingId;
      }

      // This is the last lookup; reaching the constructor below means all eleven views exist.
      id = R.id.act_transactionDetails_viewSeparator;
      View actTransactionDetailsViewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (actTransactionDetailsViewSeparator == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw a ClassCastException rather
      // than the missing-view exception.
      return new LayoutTransactionDetailsManualBinding((ConstraintLayout) rootView,
          actTransactionDetailsTvTransactionDate, actTransactionDetailsTvTransactionDateKey,
          actTransactionDetailsTvTransactionDescription, actTransactionDetailsTvTransactionDescriptionKey,
          actTransactionDetailsTvTransactionTime, actTransactionDetailsTvTransactionTimeKey,
          actTransactionDetailsTvTransactionTitle, actTransactionDetailsTvTransactionTitleKey,
          actTransactionDetailsTvTransactionValue, actTransactionDetailsTvTransactionValueKey,
          actTransactionDetailsViewSeparator);
    }
    // getResourceName gives the full resource name of the failing ID, which the message shows
    // instead of the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException whose message is the fixed prefix followed
    // by that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
