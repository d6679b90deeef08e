/*
 * Singleton no-argument callback; invoking it has no effect at all.
 */
package com.syvarex.express.ui.order.presentation.address

internal object PreviewAddressCtaNoOpClick : () -> Unit {
    override fun invoke() = Unit
}
