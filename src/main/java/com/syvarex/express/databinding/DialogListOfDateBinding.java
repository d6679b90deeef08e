/*
 * Holds the views of the dialog_list_of_date layout: a close ImageView and a RecyclerView under a
 * LinearLayout root. Callers either inflate through inflate, which calls bind, or call bind on an
 * existing root. After that the fields are fixed. The class itself sets no adapter or listener on
 * them.
 */
package com.syvarex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvarex.express.R;

public final class DialogListOfDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView sheetListOfDateIvClose;

  @NonNull
  public final RecyclerView sheetListOfDateRv;

  private DialogListOfDateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView sheetListOfDateIvClose, @NonNull RecyclerView sheetListOfDateRv) {
    this.rootView = rootView;
    this.sheetListOfDateIvClose = sheetListOfDateIvClose;
    this.sheetListOfDateRv = sheetListOfDateRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListOfDateBinding inflate(@NonNull LayoutInflater inflater) {
    // The root has no parent, so the layout_width and layout_height set on it are ignored rather
    // than turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListOfDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_list_of_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListOfDateBinding bind(@NonNull View rootView) {
    int id;
    // The close icon is checked before the list. A break leaves id at the first view missing; for
    // example, it holds sheet_listOfDate_rv when only the list is absent.
    missingId: {
      id = R.id.sheet_listOfDate_ivClose;
      ImageView sheetListOfDateIvClose = ViewBindings.findChildViewById(rootView, id);
      if (sheetListOfDateIvClose == null) {
        break missingId;
      }

      id = R.id.sheet_listOfDate_rv;
      RecyclerView sheetListOfDateRv = ViewBindings.findChildViewById(rootView, id);
      if (sheetListOfDateRv == null) {
        break missingId;
      }

      return new DialogListOfDateBinding((LinearLayout) rootView, sheetListOfDateIvClose,
          sheetListOfDateRv);
    }
    // Turns the numeric id into its name so the NullPointerException says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
