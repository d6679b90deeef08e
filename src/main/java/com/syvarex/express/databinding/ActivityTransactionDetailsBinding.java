/*
 * Binds the transaction-details layout, a NestedScrollView root with two included sub-layouts, a
 * back image and a support text. inflate builds the view tree and passes its root to bind. bind
 * finds four views by ID in order and wraps each included view in its own binding as soon as it is
 * found. The first view that is absent ends bind with a NullPointerException naming its resource.
 */
package com.syvarex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvarex.express.R;

public final class ActivityTransactionDetailsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Holds the binding made by LayoutTransactionDetailsManualBinding.bind over the view with this
   * ID, not the view itself.
   */
  @NonNull
  public final LayoutTransactionDetailsManualBinding actTransactionDetailLytManual;

  /**
   * Holds the binding made by LayoutTransactionDetailsTripRelatedBinding.bind over its found view.
   */
  @NonNull
  public final LayoutTransactionDetailsTripRelatedBinding actTransactionDetailLytTripRelated;

  @NonNull
  public final ImageView actTransactionIvBack;

  @NonNull
  public final TextView actTransactionTvSupport;

  private ActivityTransactionDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull LayoutTransactionDetailsManualBinding actTransactionDetailLytManual,
      @NonNull LayoutTransactionDetailsTripRelatedBinding actTransactionDetailLytTripRelated,
      @NonNull ImageView actTransactionIvBack, @NonNull TextView actTransactionTvSupport) {
    this.rootView = rootView;
    this.actTransactionDetailLytManual = actTransactionDetailLytManual;
    this.actTransactionDetailLytTripRelated = actTransactionDetailLytTripRelated;
    this.actTransactionIvBack = actTransactionIvBack;
    this.actTransactionTvSupport = actTransactionTvSupport;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, and the parent is used only for layout params; the
    // addView below attaches when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_transaction_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionDetailsBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it names the view that was not found.
    int id;
    // A null lookup breaks past this labelled block to the throw; the block otherwise ends only in
    // the return.
    missingId: {
      id = R.id.act_transactionDetail_lytManual;
      View actTransactionDetailLytManual = ViewBindings.findChildViewById(rootView, id);
      if (actTransactionDetailLytManual == null) {
        break missingId;
      }
      // Runs straight after the manual view is found and before the remaining lookups, so this
      // nested bind has already run even if a later view turns out to be missing.
      LayoutTransactionDetailsManualBinding binding_actTransactionDetailLytManual = LayoutTransactionDetailsManualBinding.bind(actTransactionDetailLytManual);

      id = R.id.act_transactionDetail_lytTripRelated;
      View actTransactionDetailLytTripRelated = ViewBindings.findChildViewById(rootView, id);
      if (actTransactionDetailLytTripRelated == null) {
        break missingId;
      }
      // Likewise runs before the back and support lookups. If both included layouts exist but
      // act_transaction_ivBack does not, both nested binds have run, the message names
      // act_transaction_ivBack, and the support lookup is skipped.
      LayoutTransactionDetailsTripRelatedBinding binding_actTransactionDetailLytTripRelated = LayoutTransactionDetailsTripRelatedBinding.bind(actTransactionDetailLytTripRelated);

      id = R.id.act_transaction_ivBack;
      ImageView actTransactionIvBack = ViewBindings.findChildViewById(rootView, id);
      if (actTransactionIvBack == null) {
        break missingId;
      }

      id = R.id.act_transaction_tvSupport;
      TextView actTransactionTvSupport = ViewBindings.findChildViewById(rootView, id);
      if (actTransactionTvSupport == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a NestedScrollView.
      return new ActivityTransactionDetailsBinding((NestedScrollView) rootView,
          binding_actTransactionDetailLytManual, binding_actTransactionDetailLytTripRelated,
          actTransactionIvBack, actTransactionTvSupport);
    }
    // Resolves the failed ID to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
