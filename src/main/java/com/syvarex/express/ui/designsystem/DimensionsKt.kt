/*
 * Holds shared size values as top-level constants: a press alpha, padding and spacer scales, and
 * icon, card, toolbar and badge sizes. Values are Dp except BadgeFontSize, which is in sp so it
 * follows the user's font scale. PressStateAlpha is a plain Float that ButtonState.getAlpha
 * returns for pressed and focused states.
 */
@file:JvmName("DimensionsKt")

package com.syvarex.express.ui.designsystem

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

//Alpha
const val PressStateAlpha = 0.12f

// Padding
val PaddingXXS = 2.dp
val PaddingXS = 4.dp
val PaddingS = 8.dp
val PaddingM = 12.dp
val PaddingL = 16.dp
val PaddingXL = 24.dp

// Spacing
val SpacerXS = 4.dp
val SpacerS = 8.dp
val SpacerM = 12.dp
val SpacerL = 16.dp
val SpacerXL = 24.dp
val SpacerXXL = 30.dp

// Icons
val IconSize = 24.dp
val IconSizeS = 20.dp
val ProfileImageSize = 64.dp

// Card
val CardElevation = 4.dp
val ToolbarHeight = 56.dp
/**
 * Aliases PaddingXS, so changing that scale step also moves toolbar content.
 */
val ToolbarContentPadding = PaddingXS
val CornerRadius = 6.dp
val RejectionDividerHeight: Dp = 32.dp
val RejectionDividerWidth: Dp = 1.dp
val RejectionCardElevation: Dp = 2.dp
val RejectionTextHeight: Dp = 32.dp
val SupportButtonItemsSpace = 8.dp
val DashboardSectionDividerThickness = 8.dp
val DashboardItemsDividerStartPadding = 56.dp

val ExpPadding = 6.dp
val ExpCornerRadius = 4.dp

// Club
val ClubBadgeSize: Dp = 16.dp
val BadgeFontSize: TextUnit = 11.sp
val TrailingIconSize: Dp = 20.dp
val ProfileInfoButtonHeight = 40.dp
val LogoutDialogImageSize = 123.dp
val LogoutButtonHeight = 40.dp

val FixedPinSize = 48.dp
