/*
 * Binds the activity_earning layout to a holder of typed references: a bar chart, a back image,
 * date and income rows, text views for income, trip and distance figures, six guidelines, a
 * transaction list, an income card and an empty-transactions layout. inflate builds the tree and
 * hands it to bind. bind finds every view by id in a fixed order and either returns a fully filled
 * binding or throws a NullPointerException naming the first id it could not find. Callers reach
 * each view through the public final fields and the scrolling root through getRoot.
 */
package com.syvarex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.syvarex.express.R;

/**
 * All view fields are final and set once in the private constructor, so a binding never holds a
 * partial or changed set of views; binding another tree means calling bind again and getting a new
 * object.
 */
public final class ActivityEarningBinding implements ViewBinding {
  /**
   * Layout root, kept private and returned by getRoot typed as NestedScrollView rather than a
   * plain View.
   */
  private final NestedScrollView rootView;

  /**
   * Typed as the charting library's BarChart, so the lookup in bind also works as a type check: a
   * view of another class under that id fails with ClassCastException at the assignment.
   */
  public final BarChart actDashboardGraph;

  public final ImageView actDashboardIvBack;

  public final LinearLayout actDashboardLytDate;

  public final LinearLayout actDashboardLytIncomeOnline;

  public final TextView actDashboardTxtDate;

  public final TextView actDashboardTxtDetailsDistance;

  public final TextView actDashboardTxtDetailsSuccessTrips;

  public final TextView actDashboardTxtIncome;

  public final TextView actDashboardTxtIncomeCash;

  public final TextView actDashboardTxtIncomeOnline;

  public final TextView actDashboardTxtTripCanceled;

  public final TextView actDashboardTxtTrips;

  /**
   * Guideline is a View subclass, so these six fields are found by the same id lookup as the
   * visible views; each one must exist in the layout, or bind fails just as it does for a missing
   * text view.
   */
  public final Guideline actProfileGlDetailsHorizontal;

  public final Guideline actProfileGlDetailsVertical;

  public final Guideline actProfileGlIncomeHorizontal;

  public final Guideline actProfileGlIncomeVertical;

  public final Guideline actProfileGlTripHorizontal;

  public final Guideline actProfileGlTripVertical;

  /**
   * This binding attaches no adapter; the caller must set one before any transaction rows can
   * appear.
   */
  public final RecyclerView actProfileListTransaction;

  public final CardView actProfileLytIncome;

  public final LinearLayout actProfileLytTransactionEmpty;

  /**
   * The constructor is private, so instances come only from bind, and bind reaches this call only
   * after every lookup has returned a non-null view.
   */
  private ActivityEarningBinding(NestedScrollView rootView,
      BarChart actDashboardGraph, ImageView actDashboardIvBack,
      LinearLayout actDashboardLytDate, LinearLayout actDashboardLytIncomeOnline,
      TextView actDashboardTxtDate, TextView actDashboardTxtDetailsDistance,
      TextView actDashboardTxtDetailsSuccessTrips, TextView actDashboardTxtIncome,
      TextView actDashboardTxtIncomeCash, TextView actDashboardTxtIncomeOnline,
      TextView actDashboardTxtTripCanceled, TextView actDashboardTxtTrips,
      Guideline actProfileGlDetailsHorizontal,
      Guideline actProfileGlDetailsVertical,
      Guideline actProfileGlIncomeHorizontal,
      Guideline actProfileGlIncomeVertical, Guideline actProfileGlTripHorizontal,
      Guideline actProfileGlTripVertical,
      RecyclerView actProfileListTransaction, CardView actProfileLytIncome,
      LinearLayout actProfileLytTransactionEmpty) {
    this.rootView = rootView;
    this.actDashboardGraph = actDashboardGraph;
    this.actDashboardIvBack = actDashboardIvBack;
    this.actDashboardLytDate = actDashboardLytDate;
    this.actDashboardLytIncomeOnline = actDashboardLytIncomeOnline;
    this.actDashboardTxtDate = actDashboardTxtDate;
    this.actDashboardTxtDetailsDistance = actDashboardTxtDetailsDistance;
    this.actDashboardTxtDetailsSuccessTrips = actDashboardTxtDetailsSuccessTrips;
    this.actDashboardTxtIncome = actDashboardTxtIncome;
    this.actDashboardTxtIncomeCash = actDashboardTxtIncomeCash;
    this.actDashboardTxtIncomeOnline = actDashboardTxtIncomeOnline;
    this.actDashboardTxtTripCanceled = actDashboardTxtTripCanceled;
    this.actDashboardTxtTrips = actDashboardTxtTrips;
    this.actProfileGlDetailsHorizontal = actProfileGlDetailsHorizontal;
    this.actProfileGlDetailsVertical = actProfileGlDetailsVertical;
    this.actProfileGlIncomeHorizontal = actProfileGlIncomeHorizontal;
    this.actProfileGlIncomeVertical = actProfileGlIncomeVertical;
    this.actProfileGlTripHorizontal = actProfileGlTripHorizontal;
    this.actProfileGlTripVertical = actProfileGlTripVertical;
    this.actProfileListTransaction = actProfileListTransaction;
    this.actProfileLytIncome = actProfileLytIncome;
    this.actProfileLytTransactionEmpty = actProfileLytTransactionEmpty;
  }

  /**
   * Covariant override: callers get the NestedScrollView type directly, with no cast from View.
   */
  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static ActivityEarningBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and then adds the view by hand, so the return value is always the layout's
   * own root; attachToParent true with a null parent throws at addView.
   */
  public static ActivityEarningBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_earning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityEarningBinding bind(View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups follow field order, and only the first missing view is reported: if both the graph
    // and the transaction list are absent, the message names act_dashboard_graph, because the
    // block exits before the list is ever searched for.
    missingId: {
      id = R.id.act_dashboard_graph;
      BarChart actDashboardGraph = ViewBindings.findChildViewById(rootView, id);
      if (actDashboardGraph == null) {
        break missingId;
      }

      id = R.id.act_dashboard_ivBack;
      ImageView actDashboardIvBack = ViewBindings.findChildViewById(rootView, id);
      if (actDashboardIvBack == null) {
        break missingId;
      }

      id = R.id.act_dashboard_lytDate;
      LinearLayout actDashboardLytDate = ViewBindings.findChildViewById(rootView, id);
      if (actDashboardLytDate == null) {
        break missingId;
      }

      id = R.id.act_dashboard_lytIncomeOnline;
      LinearLayout actDashboardLytIncomeOnline = ViewBindings.findChildViewById(rootView, id);
      if (actDashboardLytIncomeOnline == null) {
        break missingId;
      }

      id = R.id.act_dashboard_txtDate;
      TextView actDashboardTxtDate = ViewBindings.findChildViewById(rootView, id);
      if (actDashboardTxtDate == null) {
        break missingId;
      }

      id = R.id.act_dashboard_txtDetailsDistance;
      TextView actDashboardTxtDetailsDistance = ViewBindings.findChildViewById(rootView, id);
      if (actDashboardTxtDetailsDistance == null) {
        break missingId;
      }

      id = R.id.act_dashboard_txtDetailsSuccessTrips;
      TextView actDashboardTxtDetailsSuccessTrips = ViewBindings.findChildViewById(rootView, id);
      if (actDashboardTxtDetailsSuccessTrips == null) {
        break missingId;
      }

      id = R.id.act_dashboard_txtIncome;
      TextView actDashboardTxtIncome = ViewBindings.findChildViewById(rootView, id);
      if (actDashboardTxtIncome == null) {
        break missingId;
      }

      id = R.id.act_dashboard_txtIncomeCash;
      TextView actDashboardTxtIncomeCash = ViewBindings.findChildViewById(rootView, id);
      if (actDashboardTxtIncomeCash == null) {
        break missingId;
      }

      id = R.id.act_dashboard_txtIncomeOnline;
      TextView actDashboardTxtIncomeOnline = ViewBindings.findChildViewById(rootView, id);
      if (actDashboardTxtIncomeOnline == null) {
        break missingId;
      }

      id = R.id.act_dashboard_txtTripCanceled;
      TextView actDashboardTxtTripCanceled = ViewBindings.findChildViewById(rootView, id);
      if (actDashboardTxtTripCanceled == null) {
        break missingId;
      }

      id = R.id.act_dashboard_txtTrips;
      TextView actDashboardTxtTrips = ViewBindings.findChildViewById(rootView, id);
      if (actDashboardTxtTrips == null) {
        break missingId;
      }

      // The guideline, list and card ids use the act_profile prefix while the earlier ones use
      // act_dashboard; each field name mirrors its id, so renaming an id in the layout renames the
      // field that callers use.
      id = R.id.act_profile_glDetailsHorizontal;
      Guideline actProfileGlDetailsHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (actProfileGlDetailsHorizontal == null) {
        break missingId;
      }

      id = R.id.act_profile_glDetailsVertical;
      Guideline actProfileGlDetailsVertical = ViewBindings.findChildViewById(rootView, id);
      if (actProfileGlDetailsVertical == null) {
        break missingId;
      }

      id = R.id.act_profile_glIncomeHorizontal;
      Guideline actProfileGlIncomeHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (actProfileGlIncomeHorizontal == null) {
        break missingId;
      }

      id = R.id.act_profile_glIncomeVertical;
      Guideline actProfileGlIncomeVertical = ViewBindings.findChildViewById(rootView, id);
      if (actProfileGlIncomeVertical == null) {
        break missingId;
      }

      id = R.id.act_profile_glTripHorizontal;
      Guideline actProfileGlTripHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (actProfileGlTripHorizontal == null) {
        break missingId;
      }

      id = R.id.act_profile_glTripVertical;
      Guideline actProfileGlTripVertical = ViewBindings.findChildViewById(rootView, id);
      if (actProfileGlTripVertical == null) {
        break missingId;
      }

      id = R.id.act_profile_listTransaction;
      RecyclerView actProfileListTransaction = ViewBindings.findChildViewById(rootView, id);
      if (actProfileListTransaction == null) {
        break missingId;
      }

      id = R.id.act_profile_lytIncome;
      CardView actProfileLytIncome = ViewBindings.findChildViewById(rootView, id);
      if (actProfileLytIncome == null) {
        break missingId;
      }

      id = R.id.act_profile_lytTransactionEmpty;
      LinearLayout actProfileLytTransactionEmpty = ViewBindings.findChildViewById(rootView, id);
      if (actProfileLytTransactionEmpty == null) {
        break missingId;
      }

      // Reached only when all twenty lookups have succeeded; the cast assumes the inflated root is
      // a NestedScrollView and throws ClassCastException for any other root.
      return new ActivityEarningBinding((NestedScrollView) rootView, actDashboardGraph,
          actDashboardIvBack, actDashboardLytDate, actDashboardLytIncomeOnline, actDashboardTxtDate,
          actDashboardTxtDetailsDistance, actDashboardTxtDetailsSuccessTrips, actDashboardTxtIncome,
          actDashboardTxtIncomeCash, actDashboardTxtIncomeOnline, actDashboardTxtTripCanceled,
          actDashboardTxtTrips, actProfileGlDetailsHorizontal, actProfileGlDetailsVertical,
          actProfileGlIncomeHorizontal, actProfileGlIncomeVertical, actProfileGlTripHorizontal,
          actProfileGlTripVertical, actProfileListTransaction, actProfileLytIncome,
          actProfileLytTransactionEmpty);
    }
    // When the block is left by break, id still holds the failed lookup's id. getResourceName
    // returns the full package:type/name form, so the message names the exact missing view; an id
    // unknown to the resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
