/*
 * Holds typed references to the twelve views of the item_quest_skeleton layout, whose root is a
 * CardView. Either inflate overload inflates the layout and passes its root to bind. bind looks
 * each view up by id in a fixed order and either builds the binding from all twelve or throws,
 * naming the first id it could not find. Callers read the public fields directly, and the binding
 * keeps no other state.
 */
package com.syvarex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.syvarex.express.util.LocaleAwareTextView;

/**
 * Every field is final and set once in the private constructor, so a binding keeps referring to
 * the views of the one tree it was built from.
 */
public final class ItemQuestSkeletonBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Barrier itemQuestBarrierBottomDescription;

  @NonNull
  public final Barrier itemQuestBarrierBottomForMultiProgressBar;

  @NonNull
  public final Barrier itemQuestBarrierLeftForMultiProgressBar;

  @NonNull
  public final BadgeView itemQuestBvIncentiveCount;

  /**
   * Barrier and Group are ConstraintLayout helpers, but they are required like the other fields,
   * so bind throws if any of them is absent from the inflated tree.
   */
  @NonNull
  public final Group itemQuestGpTimeUntilFinish;

  /**
   * Declared as a plain View, so whatever view type carries this id is accepted without a failing
   * cast.
   */
  @NonNull
  public final View itemQuestMultiProgressBar;

  @NonNull
  public final LocaleAwareTextView itemQuestRtTimeUntilFinish;

  @NonNull
  public final LocaleAwareTextView itemQuestTvDescription;

  @NonNull
  public final LocaleAwareTextView itemQuestTvName;

  /**
   * The only text field here typed as a plain TextView rather than LocaleAwareTextView.
   */
  @NonNull
  public final TextView itemQuestTvPriceUnit;

  @NonNull
  public final LocaleAwareTextView itemQuestTvProgress;

  @NonNull
  public final LocaleAwareTextView itemQuestTvTimeUntilFinishTitle;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ItemQuestSkeletonBinding(@NonNull CardView rootView,
      @NonNull Barrier itemQuestBarrierBottomDescription,
      @NonNull Barrier itemQuestBarrierBottomForMultiProgressBar,
      @NonNull Barrier itemQuestBarrierLeftForMultiProgressBar,
      @NonNull BadgeView itemQuestBvIncentiveCount, @NonNull Group itemQuestGpTimeUntilFinish,
      @NonNull View itemQuestMultiProgressBar,
      @NonNull LocaleAwareTextView itemQuestRtTimeUntilFinish,
      @NonNull LocaleAwareTextView itemQuestTvDescription,
      @NonNull LocaleAwareTextView itemQuestTvName, @NonNull TextView itemQuestTvPriceUnit,
      @NonNull LocaleAwareTextView itemQuestTvProgress,
      @NonNull LocaleAwareTextView itemQuestTvTimeUntilFinishTitle) {
    this.rootView = rootView;
    this.itemQuestBarrierBottomDescription = itemQuestBarrierBottomDescription;
    this.itemQuestBarrierBottomForMultiProgressBar = itemQuestBarrierBottomForMultiProgressBar;
    this.itemQuestBarrierLeftForMultiProgressBar = itemQuestBarrierLeftForMultiProgressBar;
    this.itemQuestBvIncentiveCount = itemQuestBvIncentiveCount;
    this.itemQuestGpTimeUntilFinish = itemQuestGpTimeUntilFinish;
    this.itemQuestMultiProgressBar = itemQuestMultiProgressBar;
    this.itemQuestRtTimeUntilFinish = itemQuestRtTimeUntilFinish;
    this.itemQuestTvDescription = itemQuestTvDescription;
    this.itemQuestTvName = itemQuestTvName;
    this.itemQuestTvPriceUnit = itemQuestTvPriceUnit;
    this.itemQuestTvProgress = itemQuestTvProgress;
    this.itemQuestTvTimeUntilFinishTitle = itemQuestTvTimeUntilFinishTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ItemQuestSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens separately below so that bind
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.item_quest_skeleton, parent, false);
    if (attachToParent) {
      // Requesting attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a CardView that contains all twelve ids; anything less ends in an exception
   * rather than a partly filled binding.
   */
  @NonNull
  public static ItemQuestSkeletonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the id just tried.
    // For example, if only tvName is missing, id equals item_quest_tvName when the block is left,
    // and the message names it.
    missingId: {
      id = R.id.item_quest_barrierBottomDescription;
      // findChildViewById searches rootView's descendants. The assignment to Barrier is an
      // unchecked generic cast, so a view of another type under this id throws ClassCastException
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

      id = R.id.item_quest_multiProgressBar;
      View itemQuestMultiProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (itemQuestMultiProgressBar == null) {
        break missingId;
      }

      id = R.id.item_quest_rtTimeUntilFinish;
      LocaleAwareTextView itemQuestRtTimeUntilFinish = ViewBindings.findChildViewById(rootView, id);
      if (itemQuestRtTimeUntilFinish == null) {
        break missingId;
      }

      id = R.id.item_quest_tvDescription;
      LocaleAwareTextView itemQuestTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemQuestTvDescription == null) {
        break missingId;
      }

      id = R.id.item_quest_tvName;
      LocaleAwareTextView itemQuestTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemQuestTvName == null) {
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

      id = R.id.item_quest_tvTimeUntilFinishTitle;
      LocaleAwareTextView itemQuestTvTimeUntilFinishTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemQuestTvTimeUntilFinishTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root cast throws ClassCastException if
      // the inflated root is not a CardView.
      return new ItemQuestSkeletonBinding((CardView) rootView, itemQuestBarrierBottomDescription,
          itemQuestBarrierBottomForMultiProgressBar, itemQuestBarrierLeftForMultiProgressBar,
          itemQuestBvIncentiveCount, itemQuestGpTimeUntilFinish, itemQuestMultiProgressBar,
          itemQuestRtTimeUntilFinish, itemQuestTvDescription, itemQuestTvName, itemQuestTvPriceUnit,
          itemQuestTvProgress, itemQuestTvTimeUntilFinishTitle);
    }
    // getResourceName turns the int id into its full resource name for the message, and it throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get an exception rather than a null field, because no binding is ever built with a
    // view missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
