/*
 * A click action that does nothing, and only this file can see it.
 */
package com.syvarex.express.ui.order.presentation

private object PreviewDisabledOrderPrimaryActionButtonAction : () -> Unit {
    override fun invoke() = Unit
}
