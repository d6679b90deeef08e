/*
 * Gives typed, final references to the item_map_reason layout, whose root is a CardView holding an
 * ImageView and a LocaleAwareTextView. bind finds the two children by id and assigns the root
 * itself to itemMapReasonLytMain, so that field and rootView are one object. Instances come only
 * from bind, either directly or through the inflate overloads.
 */
package com.syvarex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvarex.express.R;
import com.syvarex.express.util.LocaleAwareTextView;

public final class ItemMapReasonBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView itemMapReasonIvIcon;

    @NonNull
    public final LocaleAwareTextView itemMapReasonIvReason;

    /**
     * Not looked up; bind casts the root into this field.
     */
    @NonNull
    public final CardView itemMapReasonLytMain;

    private ItemMapReasonBinding(@NonNull CardView rootView,
            @NonNull ImageView itemMapReasonIvIcon,
            @NonNull LocaleAwareTextView itemMapReasonIvReason,
            @NonNull CardView itemMapReasonLytMain) {
        this.rootView = rootView;
        this.itemMapReasonIvIcon = itemMapReasonIvIcon;
        this.itemMapReasonIvReason = itemMapReasonIvReason;
        this.itemMapReasonLytMain = itemMapReasonLytMain;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMapReasonBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMapReasonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params here; attaching happens through addView below, and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_map_reason, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMapReasonBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing breaks out so its id can be reported.
        int id;
        missingId: {
            // The icon is checked before the text view; if both are absent, only the icon's id is
            // reported.
            id = R.id.item_mapReason_ivIcon;
            ImageView itemMapReasonIvIcon = ViewBindings.findChildViewById(rootView, R.id.item_mapReason_ivIcon);
            if (itemMapReasonIvIcon == null) {
                break missingId;
            }

            id = R.id.item_mapReason_ivReason;
            // The lookup result is cast to the declared type, so a view of another class under
            // this id throws ClassCastException.
            LocaleAwareTextView itemMapReasonIvReason = ViewBindings.findChildViewById(rootView, R.id.item_mapReason_ivReason);
            if (itemMapReasonIvReason == null) {
                break missingId;
            }

            // A cast, not a lookup, so it cannot break out of the block; a root that is not a
            // CardView throws ClassCastException here.
            CardView itemMapReasonLytMain = (CardView) rootView;

            return new ItemMapReasonBinding((CardView) rootView, itemMapReasonIvIcon,
                    itemMapReasonIvReason, itemMapReasonLytMain);
        }
        // Turns the stored id into its package:id/entry name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
