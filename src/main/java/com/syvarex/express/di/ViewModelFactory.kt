/*
 * ViewModelProvider asks this factory only when it has no stored model; the class key picks the
 * provider that builds one.
 */
package com.syvarex.express.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

/**
 * Builds the view models bound in ViewModelModule, each from its provider.
 */
@Singleton
class ViewModelFactory @Inject constructor(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Lookup is by exact class, so asking for a subclass or a supertype of a bound model
        // throws.
        val creator = creators[modelClass] ?: throw IllegalArgumentException("Unknown ViewModel class $modelClass")
        return creator.get() as T
    }
}
