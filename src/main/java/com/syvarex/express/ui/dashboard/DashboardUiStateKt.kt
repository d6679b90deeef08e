/*
 * Top-level default rows with hard-coded titles, used by DashboardUiState; JvmName fixes the Java
 * facade class name.
 */
@file:JvmName("DashboardUiStateKt")

package com.syvarex.express.ui.dashboard

import com.syvarex.express.R

val earningFilled = DashboardBikerRowUIState(
    icon = R.drawable.svg_dashboard_icon_wallet,
    title = "حسابداری",
)
val logoutFilled = DashboardBikerRowUIState(
    icon = R.drawable.svg_dashboard_icon_logout,
    title = "خروج از حساب کاربری",
)
