/*
 * Saves the onboarding training hub response into the view model's user manager when it succeeds.
 * After every emitted value, including loading and errors, it asks the view model to decide again
 * whether the hub should be shown.
 */
package com.syvarex.express.ui.home.presentation

import com.syvarex.express.common.commonmodels.BaseResponse
import com.syvarex.express.network.response.OnboardingTrainingHubResponse
import kotlinx.coroutines.flow.FlowCollector

internal class BikerOnBoardingTrainingHubCollector(private val viewModel: HomeViewModel) : FlowCollector<BaseResponse<OnboardingTrainingHubResponse>> {
    override suspend fun emit(value: BaseResponse<OnboardingTrainingHubResponse>) {
        if (value is BaseResponse.Success) {
            viewModel.userManager.setShowBikerOnboardingTrainigHub(
                value.data?.showBikerOnboarding ?: false
            )
            viewModel.userManager.setBikerOnboardingTrainingHubUrl(
                when (val data = value.data) {
                    // A success without data stores an empty URL, and the show flag above becomes
                    // false.
                    null -> ""
                    else -> data.bikerOnboardingUrl ?: ""
                }
            )
        }
        // This also runs for values that are not a success, when nothing above was updated.
        viewModel.shouldShowBikerOnBoardingTrainingHub()
    }
}
