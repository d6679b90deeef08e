/*
 * Singleton no-argument callback whose invoke has no effect and returns Unit.
 */
package com.syvarex.express.ui.order.presentation.address

internal object PreviewAddressNavigationButtonNoOpClick : () -> Unit {
    override fun invoke() = Unit
}
