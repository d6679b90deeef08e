/*
 * Click callback that navigates from the home fragment to manual location selection, using the
 * generated directions and the fragment's NavController.
 */
package com.syvarex.express.ui.home.presentation

import androidx.navigation.fragment.findNavController

internal class ManualLocationSelectionAction(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        val action = HomeFragmentDirections.actionHomeFragmentToManualLocationSelectionFragment()
        fragment.findNavController().navigate(action)
    }
}
