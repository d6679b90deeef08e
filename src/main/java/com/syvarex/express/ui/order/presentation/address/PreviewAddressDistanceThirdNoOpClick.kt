/*
 * Singleton no-argument callback; each invocation is a no-op returning Unit.
 */
package com.syvarex.express.ui.order.presentation.address

internal object PreviewAddressDistanceThirdNoOpClick : () -> Unit {
    override fun invoke() = Unit
}
