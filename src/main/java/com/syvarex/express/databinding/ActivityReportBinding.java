/*
 * Binds the report layout, with a send button, a text input and its container, a photo
 * RecyclerView, a reason area with a spinner and label, and an included toolbar. inflate builds
 * the view tree and passes its root to bind. bind finds all eight views by ID in a fixed order,
 * and the first that is absent ends it with a NullPointerException naming that resource. A
 * returned binding therefore has every field set, under a ConstraintLayout root.
 */
package com.syvarex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvarex.express.R;
import com.syvarex.express.util.LocaleAwareTextView;

public final class ActivityReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actReportBtnSendReport;

  @NonNull
  public final EditText actReportEdtReportText;

  @NonNull
  public final LinearLayout actReportLytReportInput;

  @NonNull
  public final RecyclerView actReportRcPhotos;

  /**
   * A ConstraintLayout found below the root, separate from rootView, even though both share the
   * same type.
   */
  @NonNull
  public final ConstraintLayout activityReportLytMapReason;

  @NonNull
  public final AppCompatSpinner activityReportSpinnerReason;

  @NonNull
  public final LocaleAwareTextView mapReasonTxt;

  /**
   * Holds the binding from WhiteToolbarBinding.bind over the view with ID toolbar, not the view
   * itself.
   */
  @NonNull
  public final WhiteToolbarBinding toolbar;

  private ActivityReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button actReportBtnSendReport, @NonNull EditText actReportEdtReportText,
      @NonNull LinearLayout actReportLytReportInput, @NonNull RecyclerView actReportRcPhotos,
      @NonNull ConstraintLayout activityReportLytMapReason,
      @NonNull AppCompatSpinner activityReportSpinnerReason,
      @NonNull LocaleAwareTextView mapReasonTxt, @NonNull WhiteToolbarBinding toolbar) {
    this.rootView = rootView;
    this.actReportBtnSendReport = actReportBtnSendReport;
    this.actReportEdtReportText = actReportEdtReportText;
    this.actReportLytReportInput = actReportLytReportInput;
    this.actReportRcPhotos = actReportRcPhotos;
    this.activityReportLytMapReason = activityReportLytMapReason;
    this.activityReportSpinnerReason = activityReportSpinnerReason;
    this.mapReasonTxt = mapReasonTxt;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, and the parent only supplies layout params; the
    // explicit addView below runs just for attachToParent true, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // Set before every lookup, so it always names the view being sought when a break happens.
    int id;
    // Any null lookup jumps past this labelled block to the throw; the block can only finish by
    // returning.
    missingId: {
      id = R.id.act_report_btnSendReport;
      Button actReportBtnSendReport = ViewBindings.findChildViewById(rootView, id);
      if (actReportBtnSendReport == null) {
        break missingId;
      }

      id = R.id.act_report_edtReportText;
      EditText actReportEdtReportText = ViewBindings.findChildViewById(rootView, id);
      if (actReportEdtReportText == null) {
        break missingId;
      }

      id = R.id.act_report_lytReportInput;
      LinearLayout actReportLytReportInput = ViewBindings.findChildViewById(rootView, id);
      if (actReportLytReportInput == null) {
        break missingId;
      }

      // Lookup order decides which view is reported. If the button, text field and input container
      // exist but act_report_rcPhotos does not, the message names act_report_rcPhotos, and the
      // four later lookups never run.
      id = R.id.act_report_rcPhotos;
      RecyclerView actReportRcPhotos = ViewBindings.findChildViewById(rootView, id);
      if (actReportRcPhotos == null) {
        break missingId;
      }

      id = R.id.activity_report_lytMapReason;
      ConstraintLayout activityReportLytMapReason = ViewBindings.findChildViewById(rootView, id);
      if (activityReportLytMapReason == null) {
        break missingId;
      }

      id = R.id.activity_report_spinnerReason;
      AppCompatSpinner activityReportSpinnerReason = ViewBindings.findChildViewById(rootView, id);
      if (activityReportSpinnerReason == null) {
        break missingId;
      }

      id = R.id.mapReasonTxt;
      LocaleAwareTextView mapReasonTxt = ViewBindings.findChildViewById(rootView, id);
      if (mapReasonTxt == null) {
        break missingId;
      }

      // The toolbar is sought last, so its binding below is made only after all seven other views
      // were found.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      WhiteToolbarBinding binding_toolbar = WhiteToolbarBinding.bind(toolbar);

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityReportBinding((ConstraintLayout) rootView, actReportBtnSendReport,
          actReportEdtReportText, actReportLytReportInput, actReportRcPhotos,
          activityReportLytMapReason, activityReportSpinnerReason, mapReasonTxt, binding_toolbar);
    }
    // getResourceName gives the package:type/entry form of the failed ID, such as one ending in
    // id/act_report_rcPhotos in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
