/*
 * Lists the three states a manual refresh can be in.
 */
package com.syvarex.express.ui.home.presentation.model

enum class ManualRefreshState {
    CAN_REFRESH,
    CAN_NOT_REFRESH,
    REFRESH_PROCESSING
}
