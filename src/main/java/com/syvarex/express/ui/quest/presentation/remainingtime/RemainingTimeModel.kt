/*
 * Days, hours and minutes remaining, as read by RemainingTime.setRemainingTime.
 */
package com.syvarex.express.ui.quest.presentation.remainingtime

data class RemainingTimeModel(val days: Long, val hours: Long, val minutes: Long)
