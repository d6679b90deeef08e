/*
 * Toggles the state: a click passes !isExpand, so true becomes false.
 */
package com.syvarex.express.ui.order.presentation

internal class ExpandCollapseIndicatorClick(
    private val onExpandClicked: (Boolean) -> Unit,
    private val isExpand: Boolean
) : () -> Unit {
    override fun invoke() {
        onExpandClicked(!isExpand)
    }
}
