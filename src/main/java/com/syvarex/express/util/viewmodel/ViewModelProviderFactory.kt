/*
 * Lets ViewModelProvider build one ViewModel type through a supplied lambda, allowing constructor
 * arguments.
 */
package com.syvarex.express.util.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import kotlin.reflect.KClass

class ViewModelProviderFactory<T : ViewModel>(
    private val kClass: KClass<T>, private val creator: () -> T
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts any requested class that is kClass itself or a supertype of it; others throw.
        if (modelClass.isAssignableFrom(kClass.java)) {
            @Suppress("UNCHECKED_CAST")
            return creator() as T
        }
        return throw IllegalArgumentException("Unknown class name")
    }
}
