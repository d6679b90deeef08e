/*
 * Gives typed, final references to the item_image_picker layout. Its root is a LinearLayout
 * holding an ImageView and a ConstraintLayout, and both are found by id. The inflate overloads
 * create the layout and pass it to bind, which returns a binding only after both lookups succeed.
 */
package com.syvarex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvarex.express.R;

public final class ItemImagePickerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imagePickerIcon;

    /**
     * Found among the root's children, so this is a distinct object from rootView.
     */
    @NonNull
    public final ConstraintLayout itemLytImagePicker;

    private ItemImagePickerBinding(@NonNull LinearLayout rootView, @NonNull ImageView imagePickerIcon,
            @NonNull ConstraintLayout itemLytImagePicker) {
        this.rootView = rootView;
        this.imagePickerIcon = imagePickerIcon;
        this.itemLytImagePicker = itemLytImagePicker;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImagePickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params during inflation; addView attaches afterwards and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_image_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImagePickerBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing breaks out so its id can be reported.
        int id;
        missingId: {
            // The icon is checked before the container, so if both are absent the error names the
            // icon.
            id = R.id.image_picker_icon;
            ImageView imagePickerIcon = ViewBindings.findChildViewById(rootView, R.id.image_picker_icon);
            if (imagePickerIcon == null) {
                break missingId;
            }

            id = R.id.item_lytImagePicker;
            ConstraintLayout itemLytImagePicker = ViewBindings.findChildViewById(rootView, R.id.item_lytImagePicker);
            if (itemLytImagePicker == null) {
                break missingId;
            }

            // Requires the root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new ItemImagePickerBinding((LinearLayout) rootView, imagePickerIcon, itemLytImagePicker);
        }
        // The stored id becomes its package:id/entry name in the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
