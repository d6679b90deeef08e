package com.syvarex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvarex.express.R;

public final class ItemDashboardBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Typed as a plain View, so any view class carrying this id satisfies the lookup.
     */
    @NonNull
    public final View itemDashboardDivider;

    @NonNull
    public final ImageView itemDashboardIv;

    @NonNull
    public final TextView itemDashboardTxtDate;

    @NonNull
    public final TextView itemDashboardTxtDescription;

    @NonNull
    public final TextView itemDashboardTxtPrice;

    @NonNull
    public final TextView itemDashboardTxtTitle;

    private ItemDashboardBinding(@NonNull FrameLayout rootView,
            @NonNull View itemDashboardDivider, @NonNull ImageView itemDashboardIv,
            @NonNull TextView itemDashboardTxtDate, @NonNull TextView itemDashboardTxtDescription,
            @NonNull TextView itemDashboardTxtPrice, @NonNull TextView itemDashboardTxtTitle) {
        this.rootView = rootView;
        this.itemDashboardDivider = itemDashboardDivider;
        this.itemDashboardIv = itemDashboardIv;
        this.itemDashboardTxtDate = itemDashboardTxtDate;
        this.itemDashboardTxtDescription = itemDashboardTxtDescription;
        this.itemDashboardTxtPrice = itemDashboardTxtPrice;
        this.itemDashboardTxtTitle = itemDashboardTxtTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, giving a detached root with no layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDashboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when present, only provides layout params here; attaching is done separately
        // below and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_dashboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDashboardBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing breaks out so its id can be reported.
        int id;
        missingId: {
            // Checked in field order: divider, image, date, description, price, title. With the
            // date and the price both absent, only the date is named in the error.
            id = R.id.item_dashboard_divider;
            View itemDashboardDivider = ViewBindings.findChildViewById(rootView, R.id.item_dashboard_divider);
            if (itemDashboardDivider == null) {
                break missingId;
            }

            id = R.id.item_dashboard_iv;
            ImageView itemDashboardIv = ViewBindings.findChildViewById(rootView, R.id.item_dashboard_iv);
            if (itemDashboardIv == null) {
                break missingId;
            }

            id = R.id.item_dashboard_txtDate;
            TextView itemDashboardTxtDate = ViewBindings.findChildViewById(rootView, R.id.item_dashboard_txtDate);
            if (itemDashboardTxtDate == null) {
                break missingId;
            }

            id = R.id.item_dashboard_txtDescription;
            TextView itemDashboardTxtDescription = ViewBindings.findChildViewById(rootView, R.id.item_dashboard_txtDescription);
            if (itemDashboardTxtDescription == null) {
                break missingId;
            }

            id = R.id.item_dashboard_txtPrice;
            TextView itemDashboardTxtPrice = ViewBindings.findChildViewById(rootView, R.id.item_dashboard_txtPrice);
            if (itemDashboardTxtPrice == null) {
                break missingId;
            }

            id = R.id.item_dashboard_txtTitle;
            TextView itemDashboardTxtTitle = ViewBindings.findChildViewById(rootView, R.id.item_dashboard_txtTitle);
            if (itemDashboardTxtTitle == null) {
                break missingId;
            }

            // The cast requires the root to be a FrameLayout; any other root type throws
            // ClassCastException even after all children were found.
            return new ItemDashboardBinding((FrameLayout) rootView, itemDashboardDivider,
                    itemDashboardIv, itemDashboardTxtDate, itemDashboardTxtDescription,
                    itemDashboardTxtPrice, itemDashboardTxtTitle);
        }
        // Builds the message from the fixed prefix plus the package:id/entry name of the view that
        // was not found, then throws it as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
