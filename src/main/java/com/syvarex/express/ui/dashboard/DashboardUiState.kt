/*
 * Aggregates the dashboard sections; earning and logout always hold a row, while club and training
 * hub remain null unless supplied.
 */
package com.syvarex.express.ui.dashboard

data class DashboardUiState(
    val information: DashboardBikerInformationUIState = DashboardBikerInformationUIState(),
    val rejection: DashboardBikerRejectionUIState = DashboardBikerRejectionUIState(),
    val earning: DashboardBikerRowUIState = earningFilled,
    val club: DashboardBikerRowUIState? = null,
    val trainingHub: DashboardBikerRowUIState? = null,
    val logout: DashboardBikerRowUIState = logoutFilled,
)
