/*
 * Wraps an owner producer as a function type. Each call runs the producer again and caches
 * nothing.
 */
package com.syvarex.express.ui.home.presentation

import androidx.lifecycle.ViewModelStoreOwner

private class HomeFragmentOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
