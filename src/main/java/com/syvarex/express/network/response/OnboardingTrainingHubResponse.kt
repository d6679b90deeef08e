/*
 * Holds whether to show biker onboarding and the URL for it.
 */
package com.syvarex.express.network.response

data class OnboardingTrainingHubResponse(
    val showBikerOnboarding: Boolean,
    val bikerOnboardingUrl: String,
)
