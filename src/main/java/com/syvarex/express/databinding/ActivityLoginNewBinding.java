/*
 * Binds the activity_login_new layout, whose root is a RelativeLayout, to two text views and four
 * nested bindings for the included block, phone, registration and verification sections. bind
 * finds the root view of each included section by id and passes it to that section's own bind, so
 * the returned object gives typed access two levels deep. A missing id at this level throws a
 * NullPointerException that names it; a failure inside a nested bind comes from that binding
 * instead.
 */
package com.syvarex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvarex.express.R;

public final class ActivityLoginNewBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Typed as AppCompatTextView, so the view under this id must be of that class or a subclass, or
   * bind throws ClassCastException.
   */
  public final AppCompatTextView activityLoginTxtAction;

  public final TextView activityLoginTxtSupport;

  /**
   * Nested binding for the included block section; its views are reached through this object's own
   * fields.
   */
  public final LayoutLoginBlockBinding activityLytBlock;

  public final LayoutLoginPhoneBinding activityLytPhone;

  public final LayoutLoginRegistrationBinding activityLytRegistration;

  public final LayoutLoginVerificationBinding activityLytVerification;

  /**
   * The private constructor receives finished nested bindings, not raw views, so every section is
   * fully bound before this object exists.
   */
  private ActivityLoginNewBinding(RelativeLayout rootView,
      AppCompatTextView activityLoginTxtAction, TextView activityLoginTxtSupport,
      LayoutLoginBlockBinding activityLytBlock,
      LayoutLoginPhoneBinding activityLytPhone,
      LayoutLoginRegistrationBinding activityLytRegistration,
      LayoutLoginVerificationBinding activityLytVerification) {
    this.rootView = rootView;
    this.activityLoginTxtAction = activityLoginTxtAction;
    this.activityLoginTxtSupport = activityLoginTxtSupport;
    this.activityLytBlock = activityLytBlock;
    this.activityLytPhone = activityLytPhone;
    this.activityLytRegistration = activityLytRegistration;
    this.activityLytVerification = activityLytVerification;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityLoginNewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; passing false to the inflater keeps the layout
   * root as the return value, which bind requires.
   */
  public static ActivityLoginNewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLoginNewBinding bind(View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.activity_login_txtAction;
      AppCompatTextView activityLoginTxtAction = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginTxtAction == null) {
        break missingId;
      }

      id = R.id.activity_login_txtSupport;
      TextView activityLoginTxtSupport = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginTxtSupport == null) {
        break missingId;
      }

      // Each included section is found as a plain View, because the id set on an include tag
      // becomes the id of the included root; that root is then passed to the section's own bind,
      // which runs its own checks.
      id = R.id.activity_lytBlock;
      View activityLytBlock = ViewBindings.findChildViewById(rootView, id);
      if (activityLytBlock == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup, so an error inside the block section is
      // thrown here, ahead of any missing phone, registration or verification section.
      LayoutLoginBlockBinding binding_activityLytBlock = LayoutLoginBlockBinding.bind(activityLytBlock);

      id = R.id.activity_lytPhone;
      View activityLytPhone = ViewBindings.findChildViewById(rootView, id);
      if (activityLytPhone == null) {
        break missingId;
      }
      LayoutLoginPhoneBinding binding_activityLytPhone = LayoutLoginPhoneBinding.bind(activityLytPhone);

      id = R.id.activity_lytRegistration;
      View activityLytRegistration = ViewBindings.findChildViewById(rootView, id);
      if (activityLytRegistration == null) {
        break missingId;
      }
      LayoutLoginRegistrationBinding binding_activityLytRegistration = LayoutLoginRegistrationBinding.bind(activityLytRegistration);

      id = R.id.activity_lytVerification;
      View activityLytVerification = ViewBindings.findChildViewById(rootView, id);
      if (activityLytVerification == null) {
        break missingId;
      }
      LayoutLoginVerificationBinding binding_activityLytVerification = LayoutLoginVerificationBinding.bind(activityLytVerification);

      // Reached only when all six lookups have succeeded; the cast throws ClassCastException
      // unless the layout root is a RelativeLayout.
      return new ActivityLoginNewBinding((RelativeLayout) rootView, activityLoginTxtAction,
          activityLoginTxtSupport, binding_activityLytBlock, binding_activityLytPhone,
          binding_activityLytRegistration, binding_activityLytVerification);
    }
    // Reached only through break, with id holding the last id tried, so the message names the
    // section or text view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
