/*
 * One selectable rejection reason shown in the rejection list.
 */
package com.syvarex.express.ui.rejection.presentation

data class RejectionReasonUi(
    val isSelected: Boolean,
    val id: Long,
    val code: String,
    val title: String,
)
