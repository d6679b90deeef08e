/*
 * Inflates a toast layout into a container, styles it from resource ids, and removes it when its
 * close button is tapped or after a delay. The companion builds the view, wraps it, attaches it,
 * and then posts the wrapper's dismissTask on the view's handler. One wrapper instance is shared
 * by the click listener and the timer.
 */
package com.syvarex.express.ui.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.syvarex.express.databinding.LayoutToastBinding
import com.syvarex.express.util.setVisible

class ToastViewWrapper private constructor(private val view: View) {

    companion object {
        fun show(
            container: ViewGroup,
            text: Int,
            icon: Int,
            backgroundColor: Int,
            isCloseable: Boolean = false,
            duration: Long = 5000
        ) {
            val context = container.context

            LayoutToastBinding.inflate(LayoutInflater.from(container.context), container, false)
                .apply toast@{

                    toastTvText.setText(text)
                    toastIvIcon.setImageResource(icon)
                    toastIvClose.setVisible(isCloseable)
                    root.background.setTint(
                        ContextCompat.getColor(context, backgroundColor)
                    )
                    val wrapper = ToastViewWrapper(root)
                    container.addView(root)
                    toastIvClose.setOnClickListener {
                        wrapper.dismiss()
                    }
                    root.handler.postDelayed(wrapper.dismissTask, duration)

                }
        }
    }

    private val dismissTask = Runnable {
        dismiss()
    }
    /**
     * Removing through the current parent makes repeat calls no-ops: after a close tap, the
     * still-pending timer finds no parent and does nothing.
     */
    fun dismiss() {
        (view.parent as? ViewGroup)?.removeView(view)
    }
}
