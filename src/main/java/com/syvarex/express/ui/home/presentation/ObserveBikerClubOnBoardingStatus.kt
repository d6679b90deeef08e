/*
 * Shows the biker club onboarding modal in the home compose container for each non-null onboarding
 * status. Clicking it marks it seen and opens biker support for a result, using that status.
 */
package com.syvarex.express.ui.home.presentation

import com.syvarex.express.ui.bikerclub.BikerClubOnBoardingModal
import com.syvarex.express.ui.component.ExpressComposeSettings
import com.syvarex.express.ui.support.BikerSupportActivity

/**
 * The return type is Nothing because collecting this shared flow never completes; only
 * cancellation ends it.
 */
suspend fun HomeFragment.observeBikerClubOnBoardingStatus(): Nothing = viewModel.bikerClubOnBoardingStatus.collect {
    binding.frgHomeOnBoardingComposeContainer.setContent {
        // A null status still replaces the content, so any earlier modal is removed.
        if (it != null) {
            ExpressComposeSettings {
                BikerClubOnBoardingModal(
                    onClose = { viewModel.closeBikerClubOnBoarding() },
                    onClicked = {
                        viewModel.seenBikerClubOnBoarding()
                        resultToolTipMessage.launch(
                            BikerSupportActivity.fetchIntent(
                                requireActivity(),
                                it
                            )
                        )
                    }
                )
            }
        }
    }
}
