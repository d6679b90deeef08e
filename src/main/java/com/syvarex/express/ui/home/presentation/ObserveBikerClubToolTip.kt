/*
 * Keeps the biker club tooltip on the home screen in step with the view model's message flow.
 */
package com.syvarex.express.ui.home.presentation

import com.syvarex.express.ui.bikerclub.BikerClubOnInAppTitle
import com.syvarex.express.ui.component.ExpressComposeSettings

suspend fun HomeFragment.observeBikerClubToolTip() {
    // collect suspends until the flow completes, so the caller needs a coroutine that can stay
    // busy this long.
    viewModel.bikerClubToolTipMessage.collect { message ->
        // Content is replaced on every emission; a null message leaves it empty
        binding.frgHomeCcInAppTitleBikerClub.setContent {
            if (message != null) {
                ExpressComposeSettings {
                    BikerClubOnInAppTitle(
                        message = message,
                        onClicked = CloseBikerClubToolTipAction(this)
                    )
                }
            }
        }
    }
}
