/*
 * Singleton no-argument function object whose invoke does nothing and returns Unit.
 */
package com.syvarex.express.ui.order.presentation.address

internal object PreviewAddressDistanceFirstNoOpClick : () -> Unit {
    override fun invoke() = Unit
}
