/*
 * Navigates any given controller to the dashboard with the generated action from the home
 * fragment's directions.
 */
package com.syvarex.express.ui.home.presentation

import androidx.navigation.NavController

object DashboardNavigator : (NavController) -> Unit {
    override fun invoke(navController: NavController) {
        val action = HomeFragmentDirections.actionOrdersFragmentToDashboardFragment()
        navController.navigate(action)
    }
}
