/*
 * Turns a dashboard entry plus the biker's name and image into the screen's UiState: a header with
 * a score badge, a rejection-rate row, an earnings row, optional club and training-hub rows, and
 * the logout row. The badge colour and gem come from mapScoreItem, keyed on the club level step.
 * The earning and logout rows start from the shared earningFilled and logoutFilled values, and
 * only the earning subtitle is replaced.
 */
package com.syvarex.express.ui.dashboard.mapper

import com.syvarex.express.R
import com.syvarex.express.helper.NumberHelper.Companion.toPersianPercentNumberLeft
import com.syvarex.express.helper.NumberHelper.Companion.toPrice
import com.syvarex.express.helper.NumberHelper.Companion.toSeparatedNumber
import com.syvarex.express.model.DashboardEntry
import com.syvarex.express.ui.dashboard.DashboardBikerInformationUIState
import com.syvarex.express.ui.dashboard.DashboardBikerRejectionUIState
import com.syvarex.express.ui.dashboard.DashboardBikerRowUIState
import com.syvarex.express.ui.dashboard.DashboardUiState
import com.syvarex.express.ui.dashboard.earningFilled
import com.syvarex.express.ui.dashboard.logoutFilled

object DashboardUiStateMapper {
    /**
     * Returns null when the entry is null, so callers must handle a missing dashboard; inside run,
     * bare names such as bikerClub refer to the entry.
     */
    fun map(dashboardEntry: DashboardEntry?, bikerName: String, bikerImage: String?) =
        dashboardEntry?.run {
            // The pair is (colour, gem): first feeds the badge colour, second the gem icon; a
            // missing club or level gives a null step and so two nulls.
            val scoreItem = mapScoreItem(bikerClub?.bikerLevel?.step)
            DashboardUiState(
                information = DashboardBikerInformationUIState(
                    bikerImageUrl = bikerImage,
                    bikerName = bikerName,
                    bikerScoreGemId = scoreItem.second,
                    bikerScoreBadgeColor = scoreItem.first,
                    bikerScoreLevelName = bikerClub?.levelNameFa,
                ),
                rejection = dashboardEntry.bikerRejection.run {
                    // isExceeded uses a strict comparison, so a percentage of 10 against a limit
                    // of 10 is not exceeded.
                    DashboardBikerRejectionUIState(
                        currentRejectionPercent = percentage.toString()
                            .toPersianPercentNumberLeft(),
                        limitRejectionPercent = limit.toString().toPersianPercentNumberLeft(),
                        isExceeded = percentage > limit
                    )
                },
                earning = earningFilled.copy(
                    subtitle = "${dashboardEntry.earnings.earningsTitle}: ${dashboardEntry.earnings.earningsValue.toPrice()} تومان"
                ),
                club = bikerClub?.run {
                    // The club row exists only when bikerClub does; a null title falls back to a
                    // fixed Persian label and a null experimental flag counts as false.
                    DashboardBikerRowUIState(
                        icon = R.drawable.svg_dashboard_icon_club,
                        title = inAppTitle ?: "باشگاه جوایز همکاران",
                        subtitle = bikerScore.toSeparatedNumber(),
                        isExperimental = isExperimental ?: false,
                        url = url
                    )
                },
                trainingHub = dashboardEntry.trainingHub?.let {
                    // The training-hub row appears only when the entry has a training hub, and its
                    // link comes from that hub.
                    DashboardBikerRowUIState(
                        icon = R.drawable.svg_dashboard_icon_training_hub,
                        title = "مرکز آموزش",
                        url = it.url
                    )
                },
                logout = logoutFilled
            )
        }
}
