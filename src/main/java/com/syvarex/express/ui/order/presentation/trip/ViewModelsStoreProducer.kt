/*
 * Returns the view model store of the lazily resolved owner, resolving that owner on the first
 * call.
 */
package com.syvarex.express.ui.order.presentation.trip

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>):() -> ViewModelStore {
    override fun invoke() = ownerDelegate.value.viewModelStore
}
