/*
 * Opens the support screen through the onboarding result launcher for each non-null message; null
 * emissions are ignored.
 */
package com.syvarex.express.ui.home.presentation

import com.syvarex.express.ui.support.BikerSupportActivity

suspend fun HomeFragment.observeBikerOnBoardingTrainingHub() {
    viewModel.bikerOnBoardingTrainingHub.collect { message ->
        message?.let {
            resultOnboarding.launch(
                BikerSupportActivity.fetchIntent(
                    requireActivity(),
                    it
                )
            )
        }
    }
}
