/*
 * Gives typed, final references to the item_image_uploaded layout: a LinearLayout root holding
 * three ImageViews, a RelativeLayout and a ProgressBar. The inflate overloads create the layout
 * and pass it to bind, and bind can also take a root inflated elsewhere. All five children are
 * looked up by id in field order, and the private constructor runs only when none of them is
 * missing. The binding holds the views and nothing else; which of them are shown is left to the
 * code that uses it.
 */
package com.syvarex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvarex.express.R;

public final class ItemImageUploadedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView itemIvUploadedImage;

    @NonNull
    public final ImageView itemIvUploadedImageStateError;

    @NonNull
    public final ImageView itemIvUploadedImageStateSuccess;

    @NonNull
    public final RelativeLayout itemLytUploadedImageGradientBack;

    @NonNull
    public final ProgressBar itemPbUploadedImageStateLoading;

    /**
     * Only bind reaches this, so each argument has already passed a null check.
     */
    private ItemImageUploadedBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView itemIvUploadedImage,
            @NonNull ImageView itemIvUploadedImageStateError,
            @NonNull ImageView itemIvUploadedImageStateSuccess,
            @NonNull RelativeLayout itemLytUploadedImageGradientBack,
            @NonNull ProgressBar itemPbUploadedImageStateLoading) {
        this.rootView = rootView;
        this.itemIvUploadedImage = itemIvUploadedImage;
        this.itemIvUploadedImageStateError = itemIvUploadedImageStateError;
        this.itemIvUploadedImageStateSuccess = itemIvUploadedImageStateSuccess;
        this.itemLytUploadedImageGradientBack = itemLytUploadedImageGradientBack;
        this.itemPbUploadedImageStateLoading = itemPbUploadedImageStateLoading;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemImageUploadedBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, leaving the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImageUploadedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; the parent only supplies layout params, and addView below does
        // the attaching, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_image_uploaded, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImageUploadedBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing breaks out so its id can be reported.
        int id;
        missingId: {
            // Checked in the order image, error image, success image, RelativeLayout, ProgressBar.
            // For example, with the ProgressBar as the only absent child, id ends as
            // item_pbUploadedImageStateLoading and that name is reported.
            id = R.id.item_ivUploadedImage;
            ImageView itemIvUploadedImage = ViewBindings.findChildViewById(rootView, R.id.item_ivUploadedImage);
            if (itemIvUploadedImage == null) {
                break missingId;
            }

            id = R.id.item_ivUploadedImageStateError;
            ImageView itemIvUploadedImageStateError = ViewBindings.findChildViewById(rootView, R.id.item_ivUploadedImageStateError);
            if (itemIvUploadedImageStateError == null) {
                break missingId;
            }

            id = R.id.item_ivUploadedImageStateSuccess;
            ImageView itemIvUploadedImageStateSuccess = ViewBindings.findChildViewById(rootView, R.id.item_ivUploadedImageStateSuccess);
            if (itemIvUploadedImageStateSuccess == null) {
                break missingId;
            }

            id = R.id.item_lytUploadedImageGradientBack;
            // findChildViewById returns its result cast to the declared type, so a view of another
            // class under this id fails with ClassCastException rather than the missing-view
            // message.
            RelativeLayout itemLytUploadedImageGradientBack = ViewBindings.findChildViewById(rootView, R.id.item_lytUploadedImageGradientBack);
            if (itemLytUploadedImageGradientBack == null) {
                break missingId;
            }

            id = R.id.item_pbUploadedImageStateLoading;
            ProgressBar itemPbUploadedImageStateLoading = ViewBindings.findChildViewById(rootView, R.id.item_pbUploadedImageStateLoading);
            if (itemPbUploadedImageStateLoading == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; any other root type throws ClassCastException
            // after all lookups passed.
            return new ItemImageUploadedBinding((LinearLayout) rootView, itemIvUploadedImage,
                    itemIvUploadedImageStateError, itemIvUploadedImageStateSuccess,
                    itemLytUploadedImageGradientBack, itemPbUploadedImageStateLoading);
        }
        // getResourceName gives the package:id/entry form of the last id set, so the message names
        // exactly the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
