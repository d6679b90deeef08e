/*
 * Dismiss callback for the biker status error dialog; it clears that error in the fragment's view
 * model.
 */
package com.syvarex.express.ui.home.presentation

internal class DismissBikerStatusErrorAction(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.dismissBikerStatusError()
    }
}
