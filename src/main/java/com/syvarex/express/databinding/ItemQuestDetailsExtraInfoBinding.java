/*
 * Wraps the item_quest_details_extra_info layout, whose root is itself a LocaleAwareTextView, so
 * the one public view and getRoot() return the same object. Both inflate overloads end in bind,
 * which only checks for null and casts the root instead of searching for children.
 */
package com.syvarex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvarex.express.R;
import com.syvarex.express.util.LocaleAwareTextView;

public final class ItemQuestDetailsExtraInfoBinding implements ViewBinding {
  @NonNull
  private final LocaleAwareTextView rootView;

  @NonNull
  public final LocaleAwareTextView questQuestDetailsTxtExtraInfo;

  private ItemQuestDetailsExtraInfoBinding(@NonNull LocaleAwareTextView rootView,
      @NonNull LocaleAwareTextView questQuestDetailsTxtExtraInfo) {
    this.rootView = rootView;
    this.questQuestDetailsTxtExtraInfo = questQuestDetailsTxtExtraInfo;
  }

  @Override
  @NonNull
  public LocaleAwareTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestDetailsExtraInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestDetailsExtraInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent without attaching. Attaching is done on the next line only when asked, and asking
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_quest_details_extra_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestDetailsExtraInfoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    LocaleAwareTextView questQuestDetailsTxtExtraInfo = (LocaleAwareTextView) rootView;

    return new ItemQuestDetailsExtraInfoBinding((LocaleAwareTextView) rootView,
        questQuestDetailsTxtExtraInfo);
  }
}
