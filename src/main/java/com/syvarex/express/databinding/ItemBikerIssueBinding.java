/*
 * Binds the item_biker_issue layout, a CardView root holding an image view, an inner
 * ConstraintLayout and a text view. bind finds the three children by id in a fixed order and
 * throws NullPointerException naming the first one that is missing. The root is cast, not looked
 * up. Both inflate overloads end in bind, so every instance has passed those checks.
 */
package com.syvarex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvarex.express.R;
import com.syvarex.express.util.LocaleAwareTextView;

public final class ItemBikerIssueBinding implements ViewBinding {
  /**
   * The CardView passed to bind, reachable through getRoot. It is distinct from
   * itemBikerIssueLytMain, which is a descendant of it.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Found below the CardView root, and non-null once bind has returned.
   */
  @NonNull
  public final ImageView itemBikerIssueIvIcon;

  @NonNull
  public final ConstraintLayout itemBikerIssueLytMain;

  @NonNull
  public final LocaleAwareTextView itemBikerIssueTxtTitle;

  private ItemBikerIssueBinding(@NonNull CardView rootView,
      @NonNull ImageView itemBikerIssueIvIcon,
      @NonNull ConstraintLayout itemBikerIssueLytMain,
      @NonNull LocaleAwareTextView itemBikerIssueTxtTitle) {
    this.rootView = rootView;
    this.itemBikerIssueIvIcon = itemBikerIssueIvIcon;
    this.itemBikerIssueLytMain = itemBikerIssueLytMain;
    this.itemBikerIssueTxtTitle = itemBikerIssueTxtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBikerIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBikerIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attachment is left to the check below or to
    // the caller, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_biker_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run icon, main layout, then title, so if several are missing, the icon's id is the one
   * reported.
   */
  @NonNull
  public static ItemBikerIssueBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.item_bikerIssue_ivIcon;
      ImageView itemBikerIssueIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemBikerIssueIvIcon == null) {
        break missingId;
      }

      id = R.id.item_bikerIssue_lytMain;
      ConstraintLayout itemBikerIssueLytMain = ViewBindings.findChildViewById(rootView, id);
      if (itemBikerIssueLytMain == null) {
        break missingId;
      }

      id = R.id.item_bikerIssue_txtTitle;
      LocaleAwareTextView itemBikerIssueTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemBikerIssueTxtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView.
      return new ItemBikerIssueBinding((CardView) rootView, itemBikerIssueIvIcon,
          itemBikerIssueLytMain, itemBikerIssueTxtTitle);
    }
    // id still holds the lookup that failed, so a missing title yields a message ending in
    // id/item_bikerIssue_txtTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
