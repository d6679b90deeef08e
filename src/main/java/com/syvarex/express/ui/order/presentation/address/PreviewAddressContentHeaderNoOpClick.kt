/*
 * Singleton no-argument callback whose invocation does nothing and returns Unit.
 */
package com.syvarex.express.ui.order.presentation.address

internal object PreviewAddressContentHeaderNoOpClick : () -> Unit {
    override fun invoke() = Unit
}
