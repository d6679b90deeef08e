/*
 * Binds the activity_map_report layout, whose root is a ConstraintLayout, to a reasons list, a
 * WebView and an included toolbar wrapped in its own NewToolbarBinding. inflate builds the tree
 * and hands it to bind. bind finds the three views in that order and either returns a complete
 * binding or throws a NullPointerException naming the first missing id.
 */
package com.syvarex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvarex.express.R;

public final class ActivityMapReportBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView actMapReportRcMapReasons;

  public final WebView actMapReportWebView;

  /**
   * Nested binding for the included toolbar, made by passing the view found under R.id.toolbar to
   * NewToolbarBinding.bind.
   */
  public final NewToolbarBinding toolbar;

  private ActivityMapReportBinding(ConstraintLayout rootView,
      RecyclerView actMapReportRcMapReasons, WebView actMapReportWebView,
      NewToolbarBinding toolbar) {
    this.rootView = rootView;
    this.actMapReportRcMapReasons = actMapReportRcMapReasons;
    this.actMapReportWebView = actMapReportWebView;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityMapReportBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; the layout is inflated detached, so the returned
   * root is always the layout's own ConstraintLayout.
   */
  public static ActivityMapReportBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_map_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMapReportBinding bind(View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.act_mapReport_rcMapReasons;
      RecyclerView actMapReportRcMapReasons = ViewBindings.findChildViewById(rootView, id);
      if (actMapReportRcMapReasons == null) {
        break missingId;
      }

      id = R.id.act_mapReport_webView;
      WebView actMapReportWebView = ViewBindings.findChildViewById(rootView, id);
      if (actMapReportWebView == null) {
        break missingId;
      }

      // The toolbar is looked up last, so a missing reasons list or WebView is reported before any
      // toolbar problem; errors inside the toolbar's own views come from NewToolbarBinding.bind.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      NewToolbarBinding binding_toolbar = NewToolbarBinding.bind(toolbar);

      return new ActivityMapReportBinding((ConstraintLayout) rootView, actMapReportRcMapReasons,
          actMapReportWebView, binding_toolbar);
    }
    // id still holds the failed lookup's id; getResourceName turns it into the full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
