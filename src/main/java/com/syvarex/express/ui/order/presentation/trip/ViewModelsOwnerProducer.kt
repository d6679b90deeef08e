/*
 * Forwards each call to the wrapped producer, so the owner is looked up again every time.
 */
package com.syvarex.express.ui.order.presentation.trip

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner):() -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer()
}
