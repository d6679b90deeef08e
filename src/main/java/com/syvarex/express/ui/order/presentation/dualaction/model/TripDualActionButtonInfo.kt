/*
 * Pairs one primary and one secondary button description for a trip screen.
 */
package com.syvarex.express.ui.order.presentation.dualaction.model

data class TripDualActionButtonInfo(val primaryActionButtonInfo: TripPrimaryActionButtonInfo, val secondaryActionButtonInfo: TripSecondaryActionButtonInfo)
