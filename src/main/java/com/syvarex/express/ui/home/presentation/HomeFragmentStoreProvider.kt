/*
 * Returns the lazily resolved owner's ViewModelStore. The first call resolves the lazy owner, and
 * later calls reuse that owner.
 */
package com.syvarex.express.ui.home.presentation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class HomeFragmentStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
