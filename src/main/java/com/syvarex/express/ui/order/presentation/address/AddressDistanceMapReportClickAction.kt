/*
 * Wraps a no-argument callback as a function object, and each invocation forwards to it.
 */
package com.syvarex.express.ui.order.presentation.address

internal class AddressDistanceMapReportClickAction(private val onMapReportClicked: () -> Unit) : () -> Unit {
    override fun invoke() {
        onMapReportClicked.invoke()
    }
}
