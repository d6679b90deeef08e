/*
 * Holds typed references to the views of the fragment_quest_detail layout, so callers can reach
 * them without repeated lookups. Both inflate overloads build the view tree from that layout and
 * pass its root to bind. bind finds twenty required descendants by id, wraps the toolbar view in a
 * LayoutToolbarOneBinding, and only then calls the private constructor. If any lookup returns
 * null, bind throws a NullPointerException naming the first missing id in its search order, so a
 * returned instance has every field set. The root handed to bind must be a LinearLayout, because
 * bind casts it.
 */
package com.syvarex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.skydoves.androidveil.VeilLayout;
import com.syvarex.express.R;
import com.syvarex.express.multistepprogressbar.MultiProgressBar;
import com.syvarex.express.ui.quest.presentation.remainingtime.RemainingTime;
import com.syvarex.express.util.LocaleAwareTextView;

public final class FragmentQuestDetailBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to LinearLayout. It is kept private and exposed
   * only through getRoot, and it is not one of the looked-up children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView frgQuestDetailsCrdProgress;

  @NonNull
  public final ImageView frgQuestDetailsIvStepGain;

  @NonNull
  public final LinearLayout frgQuestDetailsLytExtraInfo;

  @NonNull
  public final ConstraintLayout frgQuestDetailsLytInformation;

  @NonNull
  public final MultiProgressBar frgQuestDetailsMultiProgressBar;

  @NonNull
  public final RemainingTime frgQuestDetailsRemainingTime;

  @NonNull
  public final RecyclerView frgQuestDetailsRvExtraInfo;

  @NonNull
  public final LocaleAwareTextView frgQuestDetailsTxtConsideration;

  @NonNull
  public final LocaleAwareTextView frgQuestDetailsTxtProgressCount;

  @NonNull
  public final LocaleAwareTextView frgQuestDetailsTxtProgressStep;

  @NonNull
  public final LocaleAwareTextView frgQuestDetailsTxtProgressTitle;

  @NonNull
  public final LocaleAwareTextView frgQuestDetailsTxtQuestDate;

  @NonNull
  public final LocaleAwareTextView frgQuestDetailsTxtQuestName;

  @NonNull
  public final LocaleAwareTextView frgQuestDetailsTxtQuestStatus;

  @NonNull
  public final LocaleAwareTextView frgQuestDetailsTxtQuestTime;

  @NonNull
  public final LocaleAwareTextView frgQuestDetailsTxtRemainingTime;

  @NonNull
  public final LocaleAwareTextView frgQuestDetailsTxtStep;

  @NonNull
  public final LocaleAwareTextView frgQuestDetailsTxtStepGain;

  @NonNull
  public final VeilLayout frgQuestDetailsVeilLayout;

  /**
   * Holds the binding of the toolbar subtree, not the toolbar view itself, so the toolbar's views
   * are reached through this nested binding's own fields.
   */
  @NonNull
  public final LayoutToolbarOneBinding frgQuestToolbar;

  /**
   * Private, so instances come only from bind, which ensures all arguments are non-null and come
   * from one view tree. The argument order must match the call at the end of bind: many parameters
   * share the LocaleAwareTextView type, so a swap would still compile and silently bind the wrong
   * views.
   */
  private FragmentQuestDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CardView frgQuestDetailsCrdProgress, @NonNull ImageView frgQuestDetailsIvStepGain,
      @NonNull LinearLayout frgQuestDetailsLytExtraInfo,
      @NonNull ConstraintLayout frgQuestDetailsLytInformation,
      @NonNull MultiProgressBar frgQuestDetailsMultiProgressBar,
      @NonNull RemainingTime frgQuestDetailsRemainingTime,
      @NonNull RecyclerView frgQuestDetailsRvExtraInfo,
      @NonNull LocaleAwareTextView frgQuestDetailsTxtConsideration,
      @NonNull LocaleAwareTextView frgQuestDetailsTxtProgressCount,
      @NonNull LocaleAwareTextView frgQuestDetailsTxtProgressStep,
      @NonNull LocaleAwareTextView frgQuestDetailsTxtProgressTitle,
      @NonNull LocaleAwareTextView frgQuestDetailsTxtQuestDate,
      @NonNull LocaleAwareTextView frgQuestDetailsTxtQuestName,
      @NonNull LocaleAwareTextView frgQuestDetailsTxtQuestStatus,
      @NonNull LocaleAwareTextView frgQuestDetailsTxtQuestTime,
      @NonNull LocaleAwareTextView frgQuestDetailsTxtRemainingTime,
      @NonNull LocaleAwareTextView frgQuestDetailsTxtStep,
      @NonNull LocaleAwareTextView frgQuestDetailsTxtStepGain,
      @NonNull VeilLayout frgQuestDetailsVeilLayout,
      @NonNull LayoutToolbarOneBinding frgQuestToolbar) {
    this.rootView = rootView;
    this.frgQuestDetailsCrdProgress = frgQuestDetailsCrdProgress;
    this.frgQuestDetailsIvStepGain = frgQuestDetailsIvStepGain;
    this.frgQuestDetailsLytExtraInfo = frgQuestDetailsLytExtraInfo;
    this.frgQuestDetailsLytInformation = frgQuestDetailsLytInformation;
    this.frgQuestDetailsMultiProgressBar = frgQuestDetailsMultiProgressBar;
    this.frgQuestDetailsRemainingTime = frgQuestDetailsRemainingTime;
    this.frgQuestDetailsRvExtraInfo = frgQuestDetailsRvExtraInfo;
    this.frgQuestDetailsTxtConsideration = frgQuestDetailsTxtConsideration;
    this.frgQuestDetailsTxtProgressCount = frgQuestDetailsTxtProgressCount;
    this.frgQuestDetailsTxtProgressStep = frgQuestDetailsTxtProgressStep;
    this.frgQuestDetailsTxtProgressTitle = frgQuestDetailsTxtProgressTitle;
    this.frgQuestDetailsTxtQuestDate = frgQuestDetailsTxtQuestDate;
    this.frgQuestDetailsTxtQuestName = frgQuestDetailsTxtQuestName;
    this.frgQuestDetailsTxtQuestStatus = frgQuestDetailsTxtQuestStatus;
    this.frgQuestDetailsTxtQuestTime = frgQuestDetailsTxtQuestTime;
    this.frgQuestDetailsTxtRemainingTime = frgQuestDetailsTxtRemainingTime;
    this.frgQuestDetailsTxtStep = frgQuestDetailsTxtStep;
    this.frgQuestDetailsTxtStepGain = frgQuestDetailsTxtStepGain;
    this.frgQuestDetailsVeilLayout = frgQuestDetailsVeilLayout;
    this.frgQuestToolbar = frgQuestToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the real parent with attachToRoot false lets LayoutInflater build the root's layout
    // parameters from that parent while keeping the root detached, so the addView below is the
    // only attachment done here.
    View root = inflater.inflate(R.layout.fragment_quest_detail, parent, false);
    // With false, the caller gets the same detached root and can attach it itself later. With
    // true, the root is added as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestDetailBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    // A labeled block: a break skips the successful return and jumps to the error code after the
    // block, with id still holding the value of the lookup that failed.
    missingId: {
      id = R.id.frg_questDetails_crdProgress;
      // findChildViewById returns the view already typed to the declared variable, so a view with
      // the right id but another class fails here with a ClassCastException, not with the
      // missing-id message.
      CardView frgQuestDetailsCrdProgress = ViewBindings.findChildViewById(rootView, id);
      if (frgQuestDetailsCrdProgress == null) {
        break missingId;
      }

      id = R.id.frg_questDetails_ivStepGain;
      ImageView frgQuestDetailsIvStepGain = ViewBindings.findChildViewById(rootView, id);
      if (frgQuestDetailsIvStepGain == null) {
        break missingId;
      }

      id = R.id.frg_questDetails_lytExtraInfo;
      LinearLayout frgQuestDetailsLytExtraInfo = ViewBindings.findChildViewById(rootView, id);
      if (frgQuestDetailsLytExtraInfo == null) {
        break missingId;
      }

      id = R.id.frg_questDetails_lytInformation;
      ConstraintLayout frgQuestDetailsLytInformation = ViewBindings.findChildViewById(rootView, id);
      if (frgQuestDetailsLytInformation == null) {
        break missingId;
      }

      id = R.id.frg_questDetails_multiProgressBar;
      MultiProgressBar frgQuestDetailsMultiProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (frgQuestDetailsMultiProgressBar == null) {
        break missingId;
      }

      id = R.id.frg_questDetails_remainingTime;
      RemainingTime frgQuestDetailsRemainingTime = ViewBindings.findChildViewById(rootView, id);
      if (frgQuestDetailsRemainingTime == null) {
        break missingId;
      }

      id = R.id.frg_questDetails_rvExtraInfo;
      RecyclerView frgQuestDetailsRvExtraInfo = ViewBindings.findChildViewById(rootView, id);
      if (frgQuestDetailsRvExtraInfo == null) {
        break missingId;
      }

      id = R.id.frg_questDetails_txtConsideration;
      LocaleAwareTextView frgQuestDetailsTxtConsideration = ViewBindings.findChildViewById(rootView, id);
      if (frgQuestDetailsTxtConsideration == null) {
        break missingId;
      }

      id = R.id.frg_questDetails_txtProgressCount;
      LocaleAwareTextView frgQuestDetailsTxtProgressCount = ViewBindings.findChildViewById(rootView, id);
      if (frgQuestDetailsTxtProgressCount == null) {
        break missingId;
      }

      id = R.id.frg_questDetails_txtProgressStep;
      LocaleAwareTextView frgQuestDetailsTxtProgressStep = ViewBindings.findChildViewById(rootView, id);
      if (frgQuestDetailsTxtProgressStep == null) {
        break missingId;
      }

      id = R.id.frg_questDetails_txtProgressTitle;
      LocaleAwareTextView frgQuestDetailsTxtProgressTitle = ViewBindings.findChildViewById(rootView, id);
      if (frgQuestDetailsTxtProgressTitle == null) {
        break missingId;
      }

      id = R.id.frg_questDetails_txtQuestDate;
      LocaleAwareTextView frgQuestDetailsTxtQuestDate = ViewBindings.findChildViewById(rootView, id);
      if (frgQuestDetailsTxtQuestDate == null) {
        break missingId;
      }

      id = R.id.frg_questDetails_txtQuestName;
      LocaleAwareTextView frgQuestDetailsTxtQuestName = ViewBindings.findChildViewById(rootView, id);
      if (frgQuestDetailsTxtQuestName == null) {
        break missingId;
      }

      id = R.id.frg_questDetails_txtQuestStatus;
      LocaleAwareTextView frgQuestDetailsTxtQuestStatus = ViewBindings.findChildViewById(rootView, id);
      if (frgQuestDetailsTxtQuestStatus == null) {
        break missingId;
      }

      id = R.id.frg_questDetails_txtQuestTime;
      LocaleAwareTextView frgQuestDetailsTxtQuestTime = ViewBindings.findChildViewById(rootView, id);
      if (frgQuestDetailsTxtQuestTime == null) {
        break missingId;
      }

      id = R.id.frg_questDetails_txtRemainingTime;
      LocaleAwareTextView frgQuestDetailsTxtRemainingTime = ViewBindings.findChildViewById(rootView, id);
      if (frgQuestDetailsTxtRemainingTime == null) {
        break missingId;
      }

      id = R.id.frg_questDetails_txtStep;
      LocaleAwareTextView frgQuestDetailsTxtStep = ViewBindings.findChildViewById(rootView, id);
      if (frgQuestDetailsTxtStep == null) {
        break missingId;
      }

      id = R.id.frg_questDetails_txtStepGain;
      LocaleAwareTextView frgQuestDetailsTxtStepGain = ViewBindings.findChildViewById(rootView, id);
      if (frgQuestDetailsTxtStepGain == null) {
        break missingId;
      }

      id = R.id.frg_questDetails_veilLayout;
      VeilLayout frgQuestDetailsVeilLayout = ViewBindings.findChildViewById(rootView, id);
      if (frgQuestDetailsVeilLayout == null) {
        break missingId;
      }

      id = R.id.frg_quest_toolbar;
      // Taken as a plain View because only its nested binding is stored. This null check covers
      // the toolbar view alone, not the views inside it.
      View frgQuestToolbar = ViewBindings.findChildViewById(rootView, id);
      if (frgQuestToolbar == null) {
        break missingId;
      }
      // The toolbar's inner views are handled by LayoutToolbarOneBinding.bind on the view found
      // above, not by this block's missingId path. Its result is what frgQuestToolbar keeps.
      LayoutToolbarOneBinding binding_frgQuestToolbar = LayoutToolbarOneBinding.bind(frgQuestToolbar);

      // Reached only when all twenty lookups succeeded. The cast throws ClassCastException if the
      // root of the bound tree is not a LinearLayout.
      return new FragmentQuestDetailBinding((LinearLayout) rootView, frgQuestDetailsCrdProgress,
          frgQuestDetailsIvStepGain, frgQuestDetailsLytExtraInfo, frgQuestDetailsLytInformation,
          frgQuestDetailsMultiProgressBar, frgQuestDetailsRemainingTime, frgQuestDetailsRvExtraInfo,
          frgQuestDetailsTxtConsideration, frgQuestDetailsTxtProgressCount,
          frgQuestDetailsTxtProgressStep, frgQuestDetailsTxtProgressTitle,
          frgQuestDetailsTxtQuestDate, frgQuestDetailsTxtQuestName, frgQuestDetailsTxtQuestStatus,
          frgQuestDetailsTxtQuestTime, frgQuestDetailsTxtRemainingTime, frgQuestDetailsTxtStep,
          frgQuestDetailsTxtStepGain, frgQuestDetailsVeilLayout, binding_frgQuestToolbar);
    }
    // Turns the numeric id into its full resource name, for example
    // com.syvarex.express:id/frg_questDetails_crdProgress, so the message names the view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout without a required view is rejected at bind time, instead of
    // yielding a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
