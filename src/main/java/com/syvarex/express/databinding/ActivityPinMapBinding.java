/*
 * Binds the pin-map layout. inflate builds the view tree and hands its root to bind. bind looks up
 * five required views by ID in a fixed order and returns them under a RelativeLayout root. When
 * any lookup comes back null, bind stops at that view and throws a NullPointerException naming its
 * resource, so a binding that is returned has every field set.
 */
package com.syvarex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mapbox.maps.MapView;
import com.syvarex.express.R;

public final class ActivityPinMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView actPinBtnCancel;

  @NonNull
  public final AppCompatTextView actPinBtnSelectLocation;

  @NonNull
  public final View centerPoint;

  @NonNull
  public final MapView mapViewPinMap;

  /**
   * Holds the binding that NewToolbarBinding.bind makes from the view with ID toolbar, not that
   * view itself.
   */
  @NonNull
  public final NewToolbarBinding toolbar;

  private ActivityPinMapBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView actPinBtnCancel,
      @NonNull AppCompatTextView actPinBtnSelectLocation, @NonNull View centerPoint,
      @NonNull MapView mapViewPinMap, @NonNull NewToolbarBinding toolbar) {
    this.rootView = rootView;
    this.actPinBtnCancel = actPinBtnCancel;
    this.actPinBtnSelectLocation = actPinBtnSelectLocation;
    this.centerPoint = centerPoint;
    this.mapViewPinMap = mapViewPinMap;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPinMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the caller places getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPinMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; attaching happens below when attachToParent
    // is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pin_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPinMapBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup in progress, so after a break it names the view that was
    // missing.
    int id;
    // Each null result breaks out of this labelled block to the throw below; the block itself can
    // only end in the return.
    missingId: {
      id = R.id.act_pin_btnCancel;
      AppCompatTextView actPinBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (actPinBtnCancel == null) {
        break missingId;
      }

      id = R.id.act_pin_btnSelectLocation;
      AppCompatTextView actPinBtnSelectLocation = ViewBindings.findChildViewById(rootView, id);
      if (actPinBtnSelectLocation == null) {
        break missingId;
      }

      // Order decides the report: if the cancel and select-location views are found but
      // centerPoint is absent, the message names centerPoint, and the map and toolbar lookups
      // never run.
      id = R.id.centerPoint;
      View centerPoint = ViewBindings.findChildViewById(rootView, id);
      if (centerPoint == null) {
        break missingId;
      }

      id = R.id.mapView_pinMap;
      MapView mapViewPinMap = ViewBindings.findChildViewById(rootView, id);
      if (mapViewPinMap == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after all four earlier views were found, because the toolbar lookup comes last.
      NewToolbarBinding binding_toolbar = NewToolbarBinding.bind(toolbar);

      // The root cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityPinMapBinding((RelativeLayout) rootView, actPinBtnCancel,
          actPinBtnSelectLocation, centerPoint, mapViewPinMap, binding_toolbar);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, for example one
    // ending in id/centerPoint in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
