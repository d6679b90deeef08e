/*
 * Callable that tells the home fragment's view model to close the biker club tooltip.
 */
package com.syvarex.express.ui.home.presentation

internal class CloseBikerClubToolTipAction(
    private val fragment: HomeFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.closeBikerClubToolTip()
    }
}
