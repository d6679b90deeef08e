/*
 * Binds the activity_biker_support layout, whose root is a ConstraintLayout, to a holder that
 * exposes its one WebView. Both inflate methods build the view tree and pass it to bind. bind
 * finds the WebView by id, or throws a NullPointerException that names the id if the WebView is
 * absent.
 */
package com.syvarex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvarex.express.R;

public final class ActivityBikerSupportBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final WebView actBikerSupportWebView;

  private ActivityBikerSupportBinding(ConstraintLayout rootView,
      WebView actBikerSupportWebView) {
    this.rootView = rootView;
    this.actBikerSupportWebView = actBikerSupportWebView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityBikerSupportBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so the call returns the layout's own root rather than the
   * parent, while a non-null parent still supplies layout parameters; attaching is then done by
   * hand, and that needs a non-null parent.
   */
  public static ActivityBikerSupportBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_biker_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBikerSupportBinding bind(View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block early; only a full match reaches the
    // return, so the code after the block runs only for a missing view.
    missingId: {
      id = R.id.act_bikerSupport_webView;
      WebView actBikerSupportWebView = ViewBindings.findChildViewById(rootView, id);
      if (actBikerSupportWebView == null) {
        break missingId;
      }

      // This cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityBikerSupportBinding((ConstraintLayout) rootView, actBikerSupportWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
