/*
 * Supplies CreationExtras for creating a view model. It tries the explicit producer first, then
 * the owner's default extras, and ends with an empty set.
 */
package com.syvarex.express.ui.order.presentation.trip

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelsExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The owner's default extras are used only when the owner provides a default factory.
        // Reading the lazy owner here resolves it on the first call.
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
