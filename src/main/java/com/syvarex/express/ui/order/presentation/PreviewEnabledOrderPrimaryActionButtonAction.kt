/*
 * An empty click action, private to this file, that just returns Unit.
 */
package com.syvarex.express.ui.order.presentation

private object PreviewEnabledOrderPrimaryActionButtonAction : () -> Unit {
    override fun invoke() = Unit
}
