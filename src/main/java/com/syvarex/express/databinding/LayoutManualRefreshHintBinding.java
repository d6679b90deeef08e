/*
 * Binds the manual refresh hint layout, whose root is a BubbleLayout holding one required close
 * ImageView. inflate builds the tree and bind looks up the close view, throwing a
 * NullPointerException with its resource name when it is absent.
 */
package com.syvarex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daasuu.bl.BubbleLayout;
import com.syvarex.express.R;

public final class LayoutManualRefreshHintBinding implements ViewBinding {
  @NonNull
  private final BubbleLayout rootView;

  @NonNull
  public final ImageView manualRefreshHintIvClose;

  private LayoutManualRefreshHintBinding(@NonNull BubbleLayout rootView,
      @NonNull ImageView manualRefreshHintIvClose) {
    this.rootView = rootView;
    this.manualRefreshHintIvClose = manualRefreshHintIvClose;
  }

  /**
   * getRoot returns BubbleLayout, a narrower type than View, so callers can use it without a cast.
   */
  @Override
  @NonNull
  public BubbleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutManualRefreshHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutManualRefreshHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the BubbleLayout root itself is returned; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_manual_refresh_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutManualRefreshHintBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.manualRefreshHint_ivClose;
      ImageView manualRefreshHintIvClose = ViewBindings.findChildViewById(rootView, id);
      if (manualRefreshHintIvClose == null) {
        break missingId;
      }

      // Unlike the other bindings here, the root is cast to BubbleLayout, so the layout's top
      // element must be that type or this throws ClassCastException.
      return new LayoutManualRefreshHintBinding((BubbleLayout) rootView,
          manualRefreshHintIvClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
