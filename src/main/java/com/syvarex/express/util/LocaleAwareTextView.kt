/*
 * A text view that, unless a styled attribute turns it off, passes every non-null text it is given
 * through NumberHelper.toPersianNumber before showing it.
 */
package com.syvarex.express.util

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.syvarex.express.R
import com.syvarex.express.helper.NumberHelper

class LocaleAwareTextView : AppCompatTextView {
    /**
     * The one-argument constructor never calls init, so views built in code keep this default of
     * true.
     */
    var isShouldReplacePersianNumbers : Boolean = true

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        init(attributeSet, 0)
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyle : Int) : super(context, attributeSet, defStyle) {
        init(attributeSet, defStyle)
    }

    /**
     * Reads the flag from index 0 of the Typeface styleable. In the layout editor this read is
     * skipped and the flag stays true.
     */
    private fun init(attributeSet: AttributeSet, defStyle: Int) {
        if (!isInEditMode) {
            val typedArray = context.obtainStyledAttributes(
                attributeSet, R.styleable.Typeface,
                defStyle, R.style.TextAppearance_Hollow
            );

            isShouldReplacePersianNumbers =
                typedArray.getBoolean(0, true);
            // always recycle the TypedArray when done.
            typedArray.recycle();

        }
        // The superclass constructor can set XML text before this class's field initializer runs,
        // when the flag is still false. Setting the text again here converts it.
        if (isShouldReplacePersianNumbers) {
            setText(text)
        }
    }

    /**
     * Every setText overload ends here. Null text, or a disabled flag, leaves the text unchanged.
     */
    override fun setText(text: CharSequence?, type: TextView.BufferType) {
        if (text != null && isShouldReplacePersianNumbers) {
            super.setText(NumberHelper.with().toPersianNumber(text.toString()), type);
        } else {
            super.setText(text, type);
        }
    }

}
