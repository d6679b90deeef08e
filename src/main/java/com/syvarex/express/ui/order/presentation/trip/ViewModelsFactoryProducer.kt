/*
 * Chooses the view model factory. The owner's default factory wins when the owner provides one;
 * otherwise the fragment's default factory is used.
 */
package com.syvarex.express.ui.order.presentation.trip

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsFactoryProducer(private val fragment: Fragment,private val ownerDelegate:Lazy<ViewModelStoreOwner>):()->ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
