/*
 * Text view that routes all three constructors through one init step. That step skips setup inside
 * the layout editor and otherwise hands the attributes and style attribute to setFonts.
 */
package com.syvarex.express.ui.datepicker.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Custom Text View component.
 */
public class CustomTextView extends AppCompatTextView {

    public CustomTextView(Context context) {
        super(context);
        // The one-argument form has no XML attributes, so null and a zero style attribute are
        // passed on.
        initViews(context, null, 0);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs, 0);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs, defStyleAttr);
    }

    /**
     * Initialize the view.
     */
    private void initViews(Context context, AttributeSet attrs, int defStyleAttr) {
        // Returning here keeps design-time previews from running font setup.
        if (isInEditMode()) {
            return;
        }
        setFonts(attrs, defStyleAttr);
    }

    /**
     * Font hook; currently applies nothing.
     */
    private void setFonts(AttributeSet attrs, int defStyleAttr) {
    }
}
