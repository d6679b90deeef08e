/*
 * Passes keyed results backward through the navigation back stack: the sender writes into the
 * previous entry's saved state, and the destination returned to reads them from its current entry.
 */
package com.syvarex.express.common

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

fun <T> Fragment.getNavigationResult(key: String) =
    findNavController().currentBackStackEntry?.savedStateHandle?.get<T>(key)

fun <T> Fragment.getNavigationResultLiveData(key: String) =
    findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<T>(key)

fun <T> Fragment.setNavigationResult(result: T, key: String) {
    // Nothing is written when there is no previous entry.
    findNavController().previousBackStackEntry?.savedStateHandle?.set(key, result)
}
