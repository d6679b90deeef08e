/*
 * Rejection screen state: message, limit and current percentages, and reasons.
 */
package com.syvarex.express.ui.rejection.presentation

data class RejectionUi(
    val rejectionMessage: String,
    val rejectionLimitPercentage: Int,
    val rejectionPercentage: Int,
    val reasons: List<RejectionReasonUi>,
)
