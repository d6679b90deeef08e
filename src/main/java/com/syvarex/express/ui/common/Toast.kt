/*
 * Pairs a string resource with a fixed icon and background color for each severity, then hands all
 * three to ToastViewWrapper for display.
 */
package com.syvarex.express.ui.common

import android.view.ViewGroup
import com.syvarex.express.R

sealed class Toast(open val text: Int, val icon: Int, val backgroundColor: Int) {

    class SuccessToast(override val text: Int) : Toast(
        text,
        R.drawable.ic_toast_success,
        R.color.color_accent_dark
    )

    class ErrorToast(override val text: Int) : Toast(
        text,
        R.drawable.ic_toast_error,
        R.color.color_alert_dark
    )

    class WarningToast(override val text: Int) : Toast(
        text,
        R.drawable.ic_toast_waraning,
        R.color.color_attention_dark
    )

    class InfoToast(override val text: Int) : Toast(
        text,
        R.drawable.ic_toast_info,
        R.color.color_accent3_dark
    )


    /**
     * The close button is hidden by default, so the toast leaves when the wrapper's delayed
     * dismissal removes it.
     */
    fun show(
        container: ViewGroup,
        isCloseable: Boolean = false
    ) {
        ToastViewWrapper.show(container, text, icon, backgroundColor, isCloseable)
    }
}
