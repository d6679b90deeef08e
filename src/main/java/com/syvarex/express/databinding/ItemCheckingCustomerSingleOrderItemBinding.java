/*
 * Gives typed, final references to the views of the item_checking_customer_single_order_item
 * layout, so callers avoid repeated lookups. Either inflate overload creates the layout and hands
 * its root to bind, or a caller passes a root inflated elsewhere straight to bind. bind finds each
 * child by id and only then calls the private constructor, so every public field is non-null for
 * the life of the binding. The root must be a ConstraintLayout, and it fills two fields: rootView
 * and itemCheckingCustomerSingleOrderItemLytParent point to the same object.
 */
package com.syvarex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvarex.express.R;
import com.syvarex.express.util.LocaleAwareTextView;

public final class ItemCheckingCustomerSingleOrderItemBinding implements ViewBinding {
    /**
     * Returned by getRoot, and the same object as itemCheckingCustomerSingleOrderItemLytParent,
     * since bind fills both from the one root.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox itemCheckingCustomerSingleOrderItemCheckboxSelect;

    @NonNull
    public final ImageView itemCheckingCustomerSingleOrderItemIvQuantity;

    /**
     * Not searched for among the children: bind casts the root view itself into this field.
     */
    @NonNull
    public final ConstraintLayout itemCheckingCustomerSingleOrderItemLytParent;

    @NonNull
    public final LocaleAwareTextView itemCheckingCustomerSingleOrderItemTxtCount;

    @NonNull
    public final LocaleAwareTextView itemCheckingCustomerSingleOrderItemTxtPrice;

    @NonNull
    public final LocaleAwareTextView itemCheckingCustomerSingleOrderItemTxtTitle;

    /**
     * Only bind calls this, and only after every lookup succeeded, so none of the arguments is
     * null here.
     */
    private ItemCheckingCustomerSingleOrderItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull CheckBox itemCheckingCustomerSingleOrderItemCheckboxSelect,
            @NonNull ImageView itemCheckingCustomerSingleOrderItemIvQuantity,
            @NonNull ConstraintLayout itemCheckingCustomerSingleOrderItemLytParent,
            @NonNull LocaleAwareTextView itemCheckingCustomerSingleOrderItemTxtCount,
            @NonNull LocaleAwareTextView itemCheckingCustomerSingleOrderItemTxtPrice,
            @NonNull LocaleAwareTextView itemCheckingCustomerSingleOrderItemTxtTitle) {
        this.rootView = rootView;
        this.itemCheckingCustomerSingleOrderItemCheckboxSelect = itemCheckingCustomerSingleOrderItemCheckboxSelect;
        this.itemCheckingCustomerSingleOrderItemIvQuantity = itemCheckingCustomerSingleOrderItemIvQuantity;
        this.itemCheckingCustomerSingleOrderItemLytParent = itemCheckingCustomerSingleOrderItemLytParent;
        this.itemCheckingCustomerSingleOrderItemTxtCount = itemCheckingCustomerSingleOrderItemTxtCount;
        this.itemCheckingCustomerSingleOrderItemTxtPrice = itemCheckingCustomerSingleOrderItemTxtPrice;
        this.itemCheckingCustomerSingleOrderItemTxtTitle = itemCheckingCustomerSingleOrderItemTxtTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCheckingCustomerSingleOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root gets no layout params from a container and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCheckingCustomerSingleOrderItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false for attaching, so the parent only supplies layout params;
        // attaching happens in the next step through addView. With attachToParent true the parent
        // must be non-null, or parent.addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.item_checking_customer_single_order_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCheckingCustomerSingleOrderItemBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing breaks out so its id can be reported.
        int id;
        missingId: {
            // id is set before each lookup so that, on a break, it still holds the id of the view
            // that was not found. The checks run in a fixed order, so if both the quantity image
            // and the title are absent, only the quantity image is reported.
            id = R.id.item_CheckingCustomerSingleOrderItem_checkboxSelect;
            CheckBox itemCheckingCustomerSingleOrderItemCheckboxSelect = ViewBindings.findChildViewById(rootView, R.id.item_CheckingCustomerSingleOrderItem_checkboxSelect);
            if (itemCheckingCustomerSingleOrderItemCheckboxSelect == null) {
                break missingId;
            }

            id = R.id.item_CheckingCustomerSingleOrderItem_ivQuantity;
            ImageView itemCheckingCustomerSingleOrderItemIvQuantity = ViewBindings.findChildViewById(rootView, R.id.item_CheckingCustomerSingleOrderItem_ivQuantity);
            if (itemCheckingCustomerSingleOrderItemIvQuantity == null) {
                break missingId;
            }

            // No lookup and no null check: the root is cast directly, so a root that is not a
            // ConstraintLayout fails here with ClassCastException instead of the missing-view
            // message.
            ConstraintLayout itemCheckingCustomerSingleOrderItemLytParent = (ConstraintLayout) rootView;

            id = R.id.item_CheckingCustomerSingleOrderItem_txtCount;
            LocaleAwareTextView itemCheckingCustomerSingleOrderItemTxtCount = ViewBindings.findChildViewById(rootView, R.id.item_CheckingCustomerSingleOrderItem_txtCount);
            if (itemCheckingCustomerSingleOrderItemTxtCount == null) {
                break missingId;
            }

            id = R.id.item_CheckingCustomerSingleOrderItem_txtPrice;
            LocaleAwareTextView itemCheckingCustomerSingleOrderItemTxtPrice = ViewBindings.findChildViewById(rootView, R.id.item_CheckingCustomerSingleOrderItem_txtPrice);
            if (itemCheckingCustomerSingleOrderItemTxtPrice == null) {
                break missingId;
            }

            id = R.id.item_CheckingCustomerSingleOrderItem_txtTitle;
            LocaleAwareTextView itemCheckingCustomerSingleOrderItemTxtTitle = ViewBindings.findChildViewById(rootView, R.id.item_CheckingCustomerSingleOrderItem_txtTitle);
            if (itemCheckingCustomerSingleOrderItemTxtTitle == null) {
                break missingId;
            }

            // Reached only when all five lookups returned non-null; the root is cast again for the
            // private rootView field.
            return new ItemCheckingCustomerSingleOrderItemBinding((ConstraintLayout) rootView,
                    itemCheckingCustomerSingleOrderItemCheckboxSelect,
                    itemCheckingCustomerSingleOrderItemIvQuantity,
                    itemCheckingCustomerSingleOrderItemLytParent,
                    itemCheckingCustomerSingleOrderItemTxtCount,
                    itemCheckingCustomerSingleOrderItemTxtPrice,
                    itemCheckingCustomerSingleOrderItemTxtTitle);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // names the missing view in readable form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
