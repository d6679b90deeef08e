/*
 * Gives typed, final references to the item_date_list layout: a ConstraintLayout root, an
 * ImageView and two text views. Inflation goes through bind, which finds the children by id and
 * constructs the binding only when all of them are present. The root fills both rootView and
 * itemDateOfListLyt, so those two fields always point to the same layout.
 */
package com.syvarex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvarex.express.R;

public final class ItemDateListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as an ImageView, so only ImageView methods are reachable through this field.
     */
    @NonNull
    public final ImageView itemDateOfListCheckbox;

    /**
     * Not looked up: bind assigns the root itself to this field.
     */
    @NonNull
    public final ConstraintLayout itemDateOfListLyt;

    @NonNull
    public final TextView itemDateOfListTxtSubtitle;

    @NonNull
    public final TextView itemDateOfListTxtTitle;

    private ItemDateListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView itemDateOfListCheckbox, @NonNull ConstraintLayout itemDateOfListLyt,
            @NonNull TextView itemDateOfListTxtSubtitle, @NonNull TextView itemDateOfListTxtTitle) {
        this.rootView = rootView;
        this.itemDateOfListCheckbox = itemDateOfListCheckbox;
        this.itemDateOfListLyt = itemDateOfListLyt;
        this.itemDateOfListTxtSubtitle = itemDateOfListTxtSubtitle;
        this.itemDateOfListTxtTitle = itemDateOfListTxtTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDateListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDateListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the next step; a true attachToParent with a null parent throws a
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_date_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDateListBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing breaks out so its id can be reported.
        int id;
        missingId: {
            // Checks run in the order image, subtitle, title; the first absent one ends the block
            // and its id reaches the error message.
            id = R.id.item_dateOfList_checkbox;
            ImageView itemDateOfListCheckbox = ViewBindings.findChildViewById(rootView, R.id.item_dateOfList_checkbox);
            if (itemDateOfListCheckbox == null) {
                break missingId;
            }

            // A cast rather than a lookup, so this step cannot break out of the block; a root that
            // is not a ConstraintLayout throws ClassCastException here.
            ConstraintLayout itemDateOfListLyt = (ConstraintLayout) rootView;

            id = R.id.item_dateOfList_txtSubtitle;
            TextView itemDateOfListTxtSubtitle = ViewBindings.findChildViewById(rootView, R.id.item_dateOfList_txtSubtitle);
            if (itemDateOfListTxtSubtitle == null) {
                break missingId;
            }

            id = R.id.item_dateOfList_txtTitle;
            TextView itemDateOfListTxtTitle = ViewBindings.findChildViewById(rootView, R.id.item_dateOfList_txtTitle);
            if (itemDateOfListTxtTitle == null) {
                break missingId;
            }

            return new ItemDateListBinding((ConstraintLayout) rootView, itemDateOfListCheckbox,
                    itemDateOfListLyt, itemDateOfListTxtSubtitle, itemDateOfListTxtTitle);
        }
        // Converts the stored id to its package:id/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
