/*
 * Shows the dashboard according to the state of a BaseResponse. Errors go to the caller and
 * nothing is drawn for them. Loading draws the layout with a default DashboardUiState, and success
 * draws the real data. A local flag controls the logout confirmation: a logout tap inside
 * Dashboard only raises the flag, and onLogoutClicked runs only after the modal confirms. The
 * preview fills the screen with sample Success data and callbacks that do nothing.
 */
package com.syvarex.express.ui.dashboard

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.syvarex.express.R
import com.syvarex.express.common.commonmodels.BaseError
import com.syvarex.express.common.commonmodels.BaseResponse
import com.syvarex.express.helper.NumberHelper
import com.syvarex.express.ui.component.ExpressComposeSettings

/**
 * questUiState and messageBoxUiState arrive apart from dashboardUiState, so those two rows show
 * their real values even while the main state is still loading.
 */
@Composable
fun DashboardScreen(
    dashboardUiState: BaseResponse<DashboardUiState>,
    questUiState: DashboardBikerRowUIState,
    messageBoxUiState: DashboardBikerRowUIState,
    onDashboardCloseClicked: () -> Unit,
    onProfileClicked: () -> Unit,
    onEarningClicked: () -> Unit,
    onSupportClicked: () -> Unit,
    onClubClicked: (uri: String) -> Unit,
    onQuestClicked: () -> Unit,
    onMessageBoxClicked: () -> Unit,
    onLogoutClicked: () -> Unit,
    onErrorHappened: (BaseError) -> Unit,
    onTrainingHubClicked: (uri: String) -> Unit,
) {

    // Remembered across recompositions, so the modal stays open while dashboardUiState changes. It
    // starts closed.
    val showLogoutModal = remember { mutableStateOf(false) }

    ExpressComposeSettings {
        // The Box fills the screen, so the modal drawn after the when stacks on top of whichever
        // branch was drawn.
        Box(modifier = Modifier.fillMaxSize()) {
            when (dashboardUiState) {
                is BaseResponse.Error -> {
                    // This runs during composition rather than from an effect, so it is called
                    // each time this branch recomposes. Only the modal, if open, is drawn in this
                    // case.
                    onErrorHappened(dashboardUiState.error)
                }
                is BaseResponse.Loading -> {
                    // Default-constructed state keeps the same layout on screen until data
                    // arrives, and all row callbacks stay active.
                    Dashboard(
                        DashboardUiState(),
                        questUiState,
                        messageBoxUiState,
                        onDashboardCloseClicked,
                        onProfileClicked,
                        onEarningClicked,
                        onSupportClicked,
                        onClubClicked,
                        onQuestClicked,
                        onMessageBoxClicked,
                        {
                            // The dashboard's logout row only opens the confirmation, and the
                            // caller's logout callback waits for the modal.
                            showLogoutModal.value = true
                        },
                        onTrainingHubClicked
                    )
                }
                is BaseResponse.Success -> {
                    // A Success with null data is reported as BaseError.ServerError instead of
                    // drawing anything.
                    dashboardUiState.data?.let {
                        Dashboard(
                            it,
                            questUiState,
                            messageBoxUiState,
                            onDashboardCloseClicked,
                            onProfileClicked,
                            onEarningClicked,
                            onSupportClicked,
                            onClubClicked,
                            onQuestClicked,
                            onMessageBoxClicked,
                            {
                                showLogoutModal.value = true
                            },
                            onTrainingHubClicked
                        )
                    } ?: run {
                        onErrorHappened(BaseError.ServerError)
                    }
                }
            }

            // Closing only hides the modal. Confirming hides it first and then calls
            // onLogoutClicked, so the modal is gone even if the caller navigates away.
            if (showLogoutModal.value) {
                DashboardLogoutModal(
                    onClose = {
                        showLogoutModal.value = false
                    },
                    onClicked = {
                        showLogoutModal.value = false
                        onLogoutClicked()
                    }
                )
            }
        }
    }
}

/**
 * The ten trailing lambdas fill the callbacks by position, from onDashboardCloseClicked through
 * onTrainingHubClicked. The ones that take a uri or a BaseError ignore their argument.
 */
@Preview
@Composable
private fun PreviewDashboardScreen() {
    // Wrapping the sample in BaseResponse.Success takes the data branch, so the preview shows
    // filled rows rather than the loading defaults.
    DashboardScreen(
        BaseResponse.Success(
            DashboardUiState(
                information = DashboardBikerInformationUIState(
                    bikerImageUrl = "",
                    bikerName = "سارا کریمی",
                    bikerScoreGemId = R.drawable.svg_score_gem_normal,
                    bikerScoreBadgeColor = R.color.mapbox_blue,
                    bikerScoreLevelName = "سطح پایه",
                ),
                rejection = DashboardBikerRejectionUIState(
                    currentRejectionPercent = "٪۱۸",
                    limitRejectionPercent = "٪۲۵",
                    isExceeded = false
                ),
                earning = DashboardBikerRowUIState(
                    icon = R.drawable.svg_dashboard_icon_wallet,
                    title = "حسابداری",
                    subtitle = "کارکرد امروز: ${NumberHelper.toPrice(26000)} تومان ",
                ),
                club = DashboardBikerRowUIState(
                    icon = R.drawable.svg_dashboard_icon_club,
                    title = "باشگاه جوایز همکاران",
                    subtitle = NumberHelper.toSeparatedNumber(-130),
                    isExperimental = true
                ),
                trainingHub = DashboardBikerRowUIState(
                    icon = R.drawable.svg_dashboard_icon_training_hub,
                    title = "پیام\u200cها",
                    badge = null,
                ),
                logout = DashboardBikerRowUIState(
                    icon = R.drawable.svg_dashboard_icon_logout,
                    title = "خروج از حساب کاربری",
                )
            )
        ),
        questUiState = DashboardBikerRowUIState(
            icon = R.drawable.svg_dashboard_icon_rocket,
            title = "مأموریت\u200cهای تشویقی",
            badge = "1",
        ),
        messageBoxUiState = DashboardBikerRowUIState(
            icon = R.drawable.svg_dashboard_icon_message,
            title = "پیام\u200cها",
            badge = "2",
        ),
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
    )
}
