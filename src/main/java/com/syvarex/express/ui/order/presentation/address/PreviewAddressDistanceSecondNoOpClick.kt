/*
 * Singleton no-argument callback that returns Unit and changes no state.
 */
package com.syvarex.express.ui.order.presentation.address

internal object PreviewAddressDistanceSecondNoOpClick : () -> Unit {
    override fun invoke() = Unit
}
