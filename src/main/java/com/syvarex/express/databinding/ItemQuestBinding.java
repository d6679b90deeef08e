/*
 * Gives typed access to the eighteen child views of the item_quest layout under a CardView root.
 * These are three ConstraintLayout Barriers, a Group, a BadgeView, an ImageView, a
 * MultiProgressBar, a RemainingTime view and ten text views, seven of them LocaleAwareTextView.
 * The inflate overloads inflate item_quest and hand its root to bind. bind looks up every child by
 * id in field order and stops at the first absent one, throwing a NullPointerException with that
 * id's resource name, so a returned binding holds no null field. Callers reach the views through
 * the public final fields and the CardView through getRoot.
 */
package com.syvarex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvarex.express.R;
import com.syvarex.express.badgeview.BadgeView;
import com.syvarex.express.multistepprogressbar.MultiProgressBar;
import com.syvarex.express.ui.quest.presentation.remainingtime.RemainingTime;
import com.syvarex.express.util.LocaleAwareTextView;

public final class ItemQuestBinding implements ViewBinding {
  /**
   * The card itself, returned by getRoot and never looked up by id.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Barriers are ConstraintLayout helpers whose position follows the outermost edge of the views
   * they reference. They are found by id like any other child, so each must carry its id in the
   * layout.
   */
  @NonNull
  public final Barrier itemQuestBarrierBottomDescription;

  @NonNull
  public final Barrier itemQuestBarrierBottomForMultiProgressBar;

  @NonNull
  public final Barrier itemQuestBarrierLeftForMultiProgressBar;

  @NonNull
  public final BadgeView itemQuestBvIncentiveCount;

  /**
   * A ConstraintLayout Group: changing its visibility changes the visibility of every view it
   * references, so callers can show or hide that set with one call.
   */
  @NonNull
  public final Group itemQuestGpTimeUntilFinish;

  @NonNull
  public final ImageView itemQuestIvQuestIcon;

  /**
   * MultiProgressBar, BadgeView and RemainingTime come from the app's own packages; the binding
   * only finds and casts them and sets none of their state.
   */
  @NonNull
  public final MultiProgressBar itemQuestMultiProgressBar;

  @NonNull
  public final RemainingTime itemQuestRtTimeUntilFinish;

  @NonNull
  public final LocaleAwareTextView itemQuestTvConsiderationText;

  @NonNull
  public final LocaleAwareTextView itemQuestTvDescription;

  /**
   * Declared as a plain TextView, as are itemQuestTvPriceUnit and itemQuestTvStatus. The other
   * seven text fields are LocaleAwareTextView, so code needing that type can only use those.
   */
  @NonNull
  public final TextView itemQuestTvDetailCta;

  @NonNull
  public final LocaleAwareTextView itemQuestTvName;

  @NonNull
  public final LocaleAwareTextView itemQuestTvPrice;

  @NonNull
  public final TextView itemQuestTvPriceUnit;

  @NonNull
  public final LocaleAwareTextView itemQuestTvProgress;

  @NonNull
  public final TextView itemQuestTvStatus;

  @NonNull
  public final LocaleAwareTextView itemQuestTvTimeUntilFinishTitle;

  @NonNull
  public final LocaleAwareTextView itemQuestTvTimeUntilStarting;

  /**
   * Private, with one parameter per field in declaration order. bind passes them in the same
   * order, so adding a view means changing the field list, this constructor and the call in bind
   * together.
   */
  private ItemQuestBinding(@NonNull CardView rootView,
      @NonNull Barrier itemQuestBarrierBottomDescription,
      @NonNull Barrier itemQuestBarrierBottomForMultiProgressBar,
      @NonNull Barrier itemQuestBarrierLeftForMultiProgressBar,
      @NonNull BadgeView itemQuestBvIncentiveCount, @NonNull Group itemQuestGpTimeUntilFinish,
      @NonNull ImageView itemQuestIvQuestIcon,
      @NonNull MultiProgressBar itemQuestMultiProgressBar,
      @NonNull RemainingTime itemQuestRtTimeUntilFinish,
      @NonNull LocaleAwareTextView itemQuestTvConsiderationText,
      @NonNull LocaleAwareTextView itemQuestTvDescription,
      @NonNull TextView itemQuestTvDetailCta, @NonNull LocaleAwareTextView itemQuestTvName,
      @NonNull LocaleAwareTextView itemQuestTvPrice, @NonNull TextView itemQuestTvPriceUnit,
      @NonNull LocaleAwareTextView itemQuestTvProgress, @NonNull TextView itemQuestTvStatus,
      @NonNull LocaleAwareTextView itemQuestTvTimeUntilFinishTitle,
      @NonNull LocaleAwareTextView itemQuestTvTimeUntilStarting) {
    this.rootView = rootView;
    this.itemQuestBarrierBottomDescription = itemQuestBarrierBottomDescription;
    this.itemQuestBarrierBottomForMultiProgressBar = itemQuestBarrierBottomForMultiProgressBar;
    this.itemQuestBarrierLeftForMultiProgressBar = itemQuestBarrierLeftForMultiProgressBar;
    this.itemQuestBvIncentiveCount = itemQuestBvIncentiveCount;
    this.itemQuestGpTimeUntilFinish = itemQuestGpTimeUntilFinish;
    this.itemQuestIvQuestIcon = itemQuestIvQuestIcon;
    this.itemQuestMultiProgressBar = itemQuestMultiProgressBar;
    this.itemQuestRtTimeUntilFinish = itemQuestRtTimeUntilFinish;
    this.itemQuestTvConsiderationText = itemQuestTvConsiderationText;
    this.itemQuestTvDescription = itemQuestTvDescription;
    this.itemQuestTvDetailCta = itemQuestTvDetailCta;
    this.itemQuestTvName = itemQuestTvName;
    this.itemQuestTvPrice = itemQuestTvPrice;
    this.itemQuestTvPriceUnit = itemQuestTvPriceUnit;
    this.itemQuestTvProgress = itemQuestTvProgress;
    this.itemQuestTvStatus = itemQuestTvStatus;
    this.itemQuestTvTimeUntilFinishTitle = itemQuestTvTimeUntilFinishTitle;
    this.itemQuestTvTimeUntilStarting = itemQuestTvTimeUntilStarting;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the same CardView that bind received, cast once at construction.
    return rootView;
  }

  @NonNull
  public static ItemQuestBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so root layout attributes that need a parent's LayoutParams are
    // dropped and the card is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only lends layout params and inflate returns the card
    // itself. Attaching, when asked, is done by addView below, which throws if parent is null.
    View root = inflater.inflate(R.layout.item_quest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child leaves the card already added to parent when
    // the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ItemQuestBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below assigns id first and breaks out of this block on null, so after the block
    // id names the absent view. The first absent view in this order is the one reported.
    missingId: {
      id = R.id.item_quest_barrierBottomDescription;
      // findChildViewById searches below the root, and the typed local fixes the expected class. A
      // view of the wrong type under this id fails with ClassCastException at the assignment
      // rather than returning null.
      Barrier itemQuestBarrierBottomDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemQuestBarrierBottomDescription == null) {
        break missingId;
      }

      id = R.id.item_quest_barrierBottomForMultiProgressBar;
      Barrier itemQuestBarrierBottomForMultiProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (itemQuestBarrierBottomForMultiProgressBar == null) {
        break missingId;
      }

      id = R.id.item_quest_barrierLeftForMultiProgressBar;
      Barrier itemQuestBarrierLeftForMultiProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (itemQuestBarrierLeftForMultiProgressBar == null) {
        break missingId;
      }

      id = R.id.item_quest_bvIncentiveCount;
      BadgeView itemQuestBvIncentiveCount = ViewBindings.findChildViewById(rootView, id);
      if (itemQuestBvIncentiveCount == null) {
        break missingId;
      }

      id = R.id.item_quest_gpTimeUntilFinish;
      Group itemQuestGpTimeUntilFinish = ViewBindings.findChildViewById(rootView, id);
      if (itemQuestGpTimeUntilFinish == null) {
        break missingId;
      }

      id = R.id.item_quest_ivQuestIcon;
      ImageView itemQuestIvQuestIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemQuestIvQuestIcon == null) {
        break missingId;
      }

      id = R.id.item_quest_multiProgressBar;
      MultiProgressBar itemQuestMultiProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (itemQuestMultiProgressBar == null) {
        break missingId;
      }

      id = R.id.item_quest_rtTimeUntilFinish;
      RemainingTime itemQuestRtTimeUntilFinish = ViewBindings.findChildViewById(rootView, id);
      if (itemQuestRtTimeUntilFinish == null) {
        break missingId;
      }

      id = R.id.item_quest_tvConsiderationText;
      LocaleAwareTextView itemQuestTvConsiderationText = ViewBindings.findChildViewById(rootView, id);
      if (itemQuestTvConsiderationText == null) {
        break missingId;
      }

      id = R.id.item_quest_tvDescription;
      LocaleAwareTextView itemQuestTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemQuestTvDescription == null) {
        break missingId;
      }

      id = R.id.item_quest_tvDetailCta;
      TextView itemQuestTvDetailCta = ViewBindings.findChildViewById(rootView, id);
      if (itemQuestTvDetailCta == null) {
        break missingId;
      }

      id = R.id.item_quest_tvName;
      LocaleAwareTextView itemQuestTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemQuestTvName == null) {
        break missingId;
      }

      id = R.id.item_quest_tvPrice;
      LocaleAwareTextView itemQuestTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemQuestTvPrice == null) {
        break missingId;
      }

      id = R.id.item_quest_tvPriceUnit;
      TextView itemQuestTvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (itemQuestTvPriceUnit == null) {
        break missingId;
      }

      id = R.id.item_quest_tvProgress;
      LocaleAwareTextView itemQuestTvProgress = ViewBindings.findChildViewById(rootView, id);
      if (itemQuestTvProgress == null) {
        break missingId;
      }

      id = R.id.item_quest_tvStatus;
      TextView itemQuestTvStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemQuestTvStatus == null) {
        break missingId;
      }

      id = R.id.item_quest_tvTimeUntilFinishTitle;
      LocaleAwareTextView itemQuestTvTimeUntilFinishTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemQuestTvTimeUntilFinishTitle == null) {
        break missingId;
      }

      id = R.id.item_quest_tvTimeUntilStarting;
      LocaleAwareTextView itemQuestTvTimeUntilStarting = ViewBindings.findChildViewById(rootView, id);
      if (itemQuestTvTimeUntilStarting == null) {
        break missingId;
      }

      // The root cast runs only after all eighteen lookups succeed, so a wrong root type throws
      // ClassCastException only once a complete child set is found.
      return new ItemQuestBinding((CardView) rootView, itemQuestBarrierBottomDescription,
          itemQuestBarrierBottomForMultiProgressBar, itemQuestBarrierLeftForMultiProgressBar,
          itemQuestBvIncentiveCount, itemQuestGpTimeUntilFinish, itemQuestIvQuestIcon,
          itemQuestMultiProgressBar, itemQuestRtTimeUntilFinish, itemQuestTvConsiderationText,
          itemQuestTvDescription, itemQuestTvDetailCta, itemQuestTvName, itemQuestTvPrice,
          itemQuestTvPriceUnit, itemQuestTvProgress, itemQuestTvStatus,
          itemQuestTvTimeUntilFinishTitle, itemQuestTvTimeUntilStarting);
    }
    // getResourceName maps the failing id to its full resource name for the message; an id unknown
    // to the resources would throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
