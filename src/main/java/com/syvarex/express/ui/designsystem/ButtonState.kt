/*
 * Maps each interaction state to a background tint alpha: ENABLED uses the caller's value, which
 * defaults to 0f so no tint shows, and DISABLED draws fully opaque.
 */
package com.syvarex.express.ui.designsystem

enum class ButtonState {
    ENABLED, PRESSED, HOVERED, FOCUSED, DISABLED;

    companion object {
        fun getAlpha(
            state: ButtonState,
            enableAlpha: Float = 0f
        ): Float {
            return when (state) {
                ENABLED -> enableAlpha
                HOVERED -> 0.08f
                FOCUSED -> PressStateAlpha
                PRESSED -> PressStateAlpha
                DISABLED -> 1f
            }
        }
    }
}
