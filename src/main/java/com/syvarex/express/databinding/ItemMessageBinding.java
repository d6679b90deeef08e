/*
 * Gives typed, final references to the item_message layout: a ConstraintLayout root holding an
 * ImageView, two LocaleAwareTextViews and a plain View. The inflate overloads create the layout
 * and pass it to bind, which may also receive a root inflated elsewhere. bind finds the four
 * children by id in field order and calls the private constructor only when all of them are
 * present. As a result, every public field is non-null for as long as the binding exists.
 */
package com.syvarex.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvarex.express.R;
import com.syvarex.express.util.LocaleAwareTextView;

public final class ItemMessageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView itemMessageIvIcon;

    @NonNull
    public final LocaleAwareTextView itemMessageTvMessageDate;

    @NonNull
    public final LocaleAwareTextView itemMessageTvMessageTitle;

    /**
     * A plain View found by id, so bind accepts any view class under this id.
     */
    @NonNull
    public final View itemMessageViewUnSeen;

    private ItemMessageBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView itemMessageIvIcon,
            @NonNull LocaleAwareTextView itemMessageTvMessageDate,
            @NonNull LocaleAwareTextView itemMessageTvMessageTitle,
            @NonNull View itemMessageViewUnSeen) {
        this.rootView = rootView;
        this.itemMessageIvIcon = itemMessageIvIcon;
        this.itemMessageTvMessageDate = itemMessageTvMessageDate;
        this.itemMessageTvMessageTitle = itemMessageTvMessageTitle;
        this.itemMessageViewUnSeen = itemMessageViewUnSeen;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, giving a detached root with no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; the parent only supplies layout params, and addView below
        // attaches when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMessageBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing breaks out so its id can be reported.
        int id;
        missingId: {
            // Checked in the order icon, date, title, unseen view; with the date and title both
            // absent, only the date is named in the error.
            id = R.id.item_message_ivIcon;
            ImageView itemMessageIvIcon = ViewBindings.findChildViewById(rootView, R.id.item_message_ivIcon);
            if (itemMessageIvIcon == null) {
                break missingId;
            }

            id = R.id.item_message_tvMessageDate;
            LocaleAwareTextView itemMessageTvMessageDate = ViewBindings.findChildViewById(rootView, R.id.item_message_tvMessageDate);
            if (itemMessageTvMessageDate == null) {
                break missingId;
            }

            id = R.id.item_message_tvMessageTitle;
            LocaleAwareTextView itemMessageTvMessageTitle = ViewBindings.findChildViewById(rootView, R.id.item_message_tvMessageTitle);
            if (itemMessageTvMessageTitle == null) {
                break missingId;
            }

            id = R.id.item_message_viewUnSeen;
            View itemMessageViewUnSeen = ViewBindings.findChildViewById(rootView, R.id.item_message_viewUnSeen);
            if (itemMessageViewUnSeen == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; any other root type throws
            // ClassCastException even though all four children were found.
            return new ItemMessageBinding((ConstraintLayout) rootView, itemMessageIvIcon,
                    itemMessageTvMessageDate, itemMessageTvMessageTitle, itemMessageViewUnSeen);
        }
        // getResourceName turns the last id set into its package:id/entry name, which is appended
        // to the fixed prefix of the thrown NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
