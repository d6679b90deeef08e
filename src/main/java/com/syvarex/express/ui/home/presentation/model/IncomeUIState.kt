/*
 * Holds whether the income is visible, and its value as text.
 */
package com.syvarex.express.ui.home.presentation.model

data class IncomeUIState(
    val isIncomeVisible : Boolean,
    val value: String
)
