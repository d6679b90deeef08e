/*
 * Wraps the view tree inflated from R.layout.fragment_home and exposes its required child views as
 * final fields, each typed to match the layout. Callers get an instance through inflate, which
 * creates the tree and may attach it to a parent, or through bind, when a tree already exists.
 * Both routes end in bind, which looks up every id in a fixed order and builds the object only if
 * all the lookups succeed. Two fields hold nested bindings for included layouts rather than raw
 * views. Once built, the object only holds references and changes nothing afterwards.
 */
package com.syvarex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.mapbox.maps.MapView;
import com.syvarex.express.R;
import com.syvarex.express.badgeview.BadgeView;
import com.syvarex.express.util.CustomLabeledSwitch;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is private and reached only through getRoot, which narrows the
   * return type to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton actHomeFabManualRefresh;

  @NonNull
  public final FragmentContainerView actHomeFrgContainer;

  @NonNull
  public final ImageView actHomeIvDashboard;

  @NonNull
  public final ImageView actHomeIvMessageBox;

  @NonNull
  public final MapView actHomeMapView;

  @NonNull
  public final CircularProgressIndicator actHomePbManualRefresh;

  @NonNull
  public final CustomLabeledSwitch actHomeSwitch;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final BadgeView frgHomeBadgeView;

  @NonNull
  public final ComposeView frgHomeCcAuthenticationFailedError;

  @NonNull
  public final ComposeView frgHomeCcDailyIncome;

  @NonNull
  public final ComposeView frgHomeCcInAppTitleBikerClub;

  @NonNull
  public final ComposeView frgHomeCcManualLocationDialog;

  @NonNull
  public final ComposeView frgHomeGeneralComposeContainer;

  /**
   * Holds the binding built for the included connection-status layout, not the include's View. The
   * GPS-status field below follows the same pattern.
   */
  @NonNull
  public final LayoutConnectionStatusBinding frgHomeLytConnectionStatus;

  @NonNull
  public final LayoutGpsStatusBinding frgHomeLytGPSStatus;

  @NonNull
  public final ComposeView frgHomeOnBoardingComposeContainer;

  @NonNull
  public final Guideline guideline3;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found. The constructor itself only copies references and performs no checks.
   */
  private FragmentHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton actHomeFabManualRefresh,
      @NonNull FragmentContainerView actHomeFrgContainer, @NonNull ImageView actHomeIvDashboard,
      @NonNull ImageView actHomeIvMessageBox, @NonNull MapView actHomeMapView,
      @NonNull CircularProgressIndicator actHomePbManualRefresh,
      @NonNull CustomLabeledSwitch actHomeSwitch, @NonNull Barrier barrier,
      @NonNull Barrier barrier2, @NonNull ConstraintLayout constraintLayout,
      @NonNull BadgeView frgHomeBadgeView,
      @NonNull ComposeView frgHomeCcAuthenticationFailedError,
      @NonNull ComposeView frgHomeCcDailyIncome, @NonNull ComposeView frgHomeCcInAppTitleBikerClub,
      @NonNull ComposeView frgHomeCcManualLocationDialog,
      @NonNull ComposeView frgHomeGeneralComposeContainer,
      @NonNull LayoutConnectionStatusBinding frgHomeLytConnectionStatus,
      @NonNull LayoutGpsStatusBinding frgHomeLytGPSStatus,
      @NonNull ComposeView frgHomeOnBoardingComposeContainer, @NonNull Guideline guideline3) {
    this.rootView = rootView;
    this.actHomeFabManualRefresh = actHomeFabManualRefresh;
    this.actHomeFrgContainer = actHomeFrgContainer;
    this.actHomeIvDashboard = actHomeIvDashboard;
    this.actHomeIvMessageBox = actHomeIvMessageBox;
    this.actHomeMapView = actHomeMapView;
    this.actHomePbManualRefresh = actHomePbManualRefresh;
    this.actHomeSwitch = actHomeSwitch;
    this.barrier = barrier;
    this.barrier2 = barrier2;
    this.constraintLayout = constraintLayout;
    this.frgHomeBadgeView = frgHomeBadgeView;
    this.frgHomeCcAuthenticationFailedError = frgHomeCcAuthenticationFailedError;
    this.frgHomeCcDailyIncome = frgHomeCcDailyIncome;
    this.frgHomeCcInAppTitleBikerClub = frgHomeCcInAppTitleBikerClub;
    this.frgHomeCcManualLocationDialog = frgHomeCcManualLocationDialog;
    this.frgHomeGeneralComposeContainer = frgHomeGeneralComposeContainer;
    this.frgHomeLytConnectionStatus = frgHomeLytConnectionStatus;
    this.frgHomeLytGPSStatus = frgHomeLytGPSStatus;
    this.frgHomeOnBoardingComposeContainer = frgHomeOnBoardingComposeContainer;
    this.guideline3 = guideline3;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater still uses parent to build the root's layout
    // params but returns the root itself instead of the parent. Attaching is then done by hand
    // with addView, so passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new tree whether or not it was attached. A layout lacking any required id
    // therefore fails here with the same exception as a direct bind call.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after any break, it still holds the id whose
    // lookup just failed and can be named in the exception.
    int id;
    // Every break leaves this block and falls to the throw below. The return inside is reached
    // only when all twenty lookups succeed.
    missingId: {
      // Lookups run top to bottom, so the first missing id in this order is the one reported. For
      // example, if both the map view and guideline3 are absent, the message names
      // act_home_mapView, because that lookup comes first.
      id = R.id.act_home_fabManualRefresh;
      FloatingActionButton actHomeFabManualRefresh = ViewBindings.findChildViewById(rootView, id);
      if (actHomeFabManualRefresh == null) {
        break missingId;
      }

      id = R.id.act_home_frgContainer;
      FragmentContainerView actHomeFrgContainer = ViewBindings.findChildViewById(rootView, id);
      if (actHomeFrgContainer == null) {
        break missingId;
      }

      id = R.id.act_home_ivDashboard;
      ImageView actHomeIvDashboard = ViewBindings.findChildViewById(rootView, id);
      if (actHomeIvDashboard == null) {
        break missingId;
      }

      id = R.id.act_home_ivMessageBox;
      ImageView actHomeIvMessageBox = ViewBindings.findChildViewById(rootView, id);
      if (actHomeIvMessageBox == null) {
        break missingId;
      }

      id = R.id.act_home_mapView;
      MapView actHomeMapView = ViewBindings.findChildViewById(rootView, id);
      if (actHomeMapView == null) {
        break missingId;
      }

      id = R.id.act_home_pbManualRefresh;
      CircularProgressIndicator actHomePbManualRefresh = ViewBindings.findChildViewById(rootView, id);
      if (actHomePbManualRefresh == null) {
        break missingId;
      }

      id = R.id.act_home_switch;
      CustomLabeledSwitch actHomeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (actHomeSwitch == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.frg_home_badgeView;
      BadgeView frgHomeBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (frgHomeBadgeView == null) {
        break missingId;
      }

      id = R.id.frg_home_ccAuthenticationFailedError;
      ComposeView frgHomeCcAuthenticationFailedError = ViewBindings.findChildViewById(rootView, id);
      if (frgHomeCcAuthenticationFailedError == null) {
        break missingId;
      }

      id = R.id.frg_home_ccDailyIncome;
      ComposeView frgHomeCcDailyIncome = ViewBindings.findChildViewById(rootView, id);
      if (frgHomeCcDailyIncome == null) {
        break missingId;
      }

      id = R.id.frg_home_ccInAppTitleBikerClub;
      ComposeView frgHomeCcInAppTitleBikerClub = ViewBindings.findChildViewById(rootView, id);
      if (frgHomeCcInAppTitleBikerClub == null) {
        break missingId;
      }

      id = R.id.frg_home_ccManualLocationDialog;
      ComposeView frgHomeCcManualLocationDialog = ViewBindings.findChildViewById(rootView, id);
      if (frgHomeCcManualLocationDialog == null) {
        break missingId;
      }

      id = R.id.frg_home_generalComposeContainer;
      ComposeView frgHomeGeneralComposeContainer = ViewBindings.findChildViewById(rootView, id);
      if (frgHomeGeneralComposeContainer == null) {
        break missingId;
      }

      id = R.id.frg_home_lytConnectionStatus;
      // The include is fetched as a plain View and null-checked before
      // LayoutConnectionStatusBinding.bind wraps it. A missing include is therefore reported under
      // frg_home_lytConnectionStatus by this method's own throw.
      View frgHomeLytConnectionStatus = ViewBindings.findChildViewById(rootView, id);
      if (frgHomeLytConnectionStatus == null) {
        break missingId;
      }
      LayoutConnectionStatusBinding binding_frgHomeLytConnectionStatus = LayoutConnectionStatusBinding.bind(frgHomeLytConnectionStatus);

      id = R.id.frg_home_lytGPSStatus;
      View frgHomeLytGPSStatus = ViewBindings.findChildViewById(rootView, id);
      if (frgHomeLytGPSStatus == null) {
        break missingId;
      }
      // Same two-step pattern as the connection-status include: a null check first, then the
      // nested bind. Its result, not the View, is what goes into the constructor.
      LayoutGpsStatusBinding binding_frgHomeLytGPSStatus = LayoutGpsStatusBinding.bind(frgHomeLytGPSStatus);

      id = R.id.frg_home_onBoardingComposeContainer;
      ComposeView frgHomeOnBoardingComposeContainer = ViewBindings.findChildViewById(rootView, id);
      if (frgHomeOnBoardingComposeContainer == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CoordinatorLayout. A different root class would
      // throw ClassCastException here even though every child lookup passed.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, actHomeFabManualRefresh,
          actHomeFrgContainer, actHomeIvDashboard, actHomeIvMessageBox, actHomeMapView,
          actHomePbManualRefresh, actHomeSwitch, barrier, barrier2, constraintLayout,
          frgHomeBadgeView, frgHomeCcAuthenticationFailedError, frgHomeCcDailyIncome,
          frgHomeCcInAppTitleBikerClub, frgHomeCcManualLocationDialog,
          frgHomeGeneralComposeContainer, binding_frgHomeLytConnectionStatus,
          binding_frgHomeLytGPSStatus, frgHomeOnBoardingComposeContainer, guideline3);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name so
    // the message is readable; it ends in id/act_home_switch when that view was the first one
    // missing. The exception is unchecked, so callers are not forced to handle it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
