/*
 * Supplies the CreationExtras used when a view model is created, choosing among several fallbacks
 * in a fixed order.
 */
package com.syvarex.express.ui.home.presentation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class HomeFragmentExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    /**
     * An explicit producer wins. Next come the owner's default extras, if the owner has a default
     * factory. Otherwise the result is CreationExtras.Empty. Reading ownerDelegate.value here
     * resolves the lazy owner.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
