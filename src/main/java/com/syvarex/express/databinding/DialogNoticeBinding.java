/*
 * Binds the dialog_notice layout: one AppCompatButton and three LocaleAwareTextViews for the
 * notice text, the address and the address title, under a LinearLayout root. Inflation runs
 * through inflate into bind, which resolves the four views in sequence and stops at the first one
 * missing. The instance then only exposes those views; it sets no text or listeners.
 */
package com.syvarex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvarex.express.R;
import com.syvarex.express.util.LocaleAwareTextView;

public final class DialogNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton noticeBtn;

  @NonNull
  public final LocaleAwareTextView noticeTxt;

  @NonNull
  public final LocaleAwareTextView noticeTxtAddress;

  @NonNull
  public final LocaleAwareTextView noticeTxtAddressTitle;

  private DialogNoticeBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton noticeBtn,
      @NonNull LocaleAwareTextView noticeTxt, @NonNull LocaleAwareTextView noticeTxtAddress,
      @NonNull LocaleAwareTextView noticeTxtAddressTitle) {
    this.rootView = rootView;
    this.noticeBtn = noticeBtn;
    this.noticeTxt = noticeTxt;
    this.noticeTxtAddress = noticeTxtAddress;
    this.noticeTxtAddressTitle = noticeTxtAddressTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent. The layout_* attributes on the root are ignored, since no
    // parent builds LayoutParams for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the layout root is returned rather than the parent. The
    // optional addView follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoticeBinding bind(@NonNull View rootView) {
    int id;
    // Checks run notice_btn, notice_txt, notice_txtAddress, then notice_txtAddressTitle. For
    // example, a layout lacking only the title passes three lookups and reaches the break with id
    // set to R.id.notice_txtAddressTitle.
    missingId: {
      id = R.id.notice_btn;
      AppCompatButton noticeBtn = ViewBindings.findChildViewById(rootView, id);
      if (noticeBtn == null) {
        break missingId;
      }

      id = R.id.notice_txt;
      LocaleAwareTextView noticeTxt = ViewBindings.findChildViewById(rootView, id);
      if (noticeTxt == null) {
        break missingId;
      }

      id = R.id.notice_txtAddress;
      LocaleAwareTextView noticeTxtAddress = ViewBindings.findChildViewById(rootView, id);
      if (noticeTxtAddress == null) {
        break missingId;
      }

      id = R.id.notice_txtAddressTitle;
      LocaleAwareTextView noticeTxtAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (noticeTxtAddressTitle == null) {
        break missingId;
      }

      return new DialogNoticeBinding((LinearLayout) rootView, noticeBtn, noticeTxt, noticeTxtAddress,
          noticeTxtAddressTitle);
    }
    // Runs only after a break. It converts id to a resource name so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
