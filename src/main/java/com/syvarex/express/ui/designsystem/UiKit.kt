/*
 * Spacer shortcuts that turn the design system's spacing tokens into fixed-width gaps in rows or
 * fixed-height gaps in columns, so layouts use named sizes instead of raw dp.
 */
package com.syvarex.express.ui.designsystem

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Width-only spacers take no height, so they add space only along a row.
 */
@Composable
fun HorizontalExtraSmallSpacer() = Spacer(modifier = Modifier.width(SpacerXS))

@Composable
fun HorizontalSmallSpacer() = Spacer(modifier = Modifier.width(SpacerS))

@Composable
fun HorizontalLargeSpacer() = Spacer(modifier = Modifier.width(SpacerL))

@Composable
fun VerticalMediumSpacer() = Spacer(modifier = Modifier.height(SpacerM))

@Composable
fun VerticalXLargeSpacer() = Spacer(modifier = Modifier.height(SpacerXL))

/**
 * Height only, for vertical gaps not covered by the named sizes.
 */
@Composable
fun VerticalCustomSpacer(size: Dp) = Spacer(modifier = Modifier.height(size))

/**
 * A list item holding a medium vertical spacer.
 */
fun LazyListScope.verticalMediumSpacer() = item(content = `ComposableSingletons$UiKitKt`.`lambda-1`)
