/*
 * Ignores the Boolean it receives and returns Unit, and only this file can reference it.
 */
package com.syvarex.express.ui.order.presentation

private object PreviewExpandCollapseIndicatorCallback : (Boolean) -> Unit {
    override fun invoke(isExpand: Boolean) = Unit
}
