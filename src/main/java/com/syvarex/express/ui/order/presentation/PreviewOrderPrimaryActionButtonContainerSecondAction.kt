/*
 * A second-button action that does nothing, visible only inside this file.
 */
package com.syvarex.express.ui.order.presentation

private object PreviewOrderPrimaryActionButtonContainerSecondAction : () -> Unit {
    override fun invoke() = Unit
}
