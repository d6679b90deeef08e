/*
 * A first-button action that does nothing, visible only inside this file.
 */
package com.syvarex.express.ui.order.presentation

private object PreviewOrderPrimaryActionButtonContainerFirstAction : () -> Unit {
    override fun invoke() = Unit
}
