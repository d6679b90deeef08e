/*
 * Singleton no-argument callback that returns Unit without any effect.
 */
package com.syvarex.express.ui.order.presentation.address

internal object PreviewAddressContentHeaderSecondNoOpClick : () -> Unit {
    override fun invoke() = Unit
}
