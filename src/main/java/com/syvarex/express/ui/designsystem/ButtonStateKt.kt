/*
 * Turns a Compose interaction source into a ButtonState and paints a rounded, tinted background
 * from that state. rememberButtonState reads the source's press, focus and hover flows as Compose
 * state, so the caller recomposes when they change. Its result feeds dashboardButtonInteraction,
 * which asks ButtonState.getAlpha for the tint's alpha.
 */
@file:JvmName("ButtonStateKt")

package com.syvarex.express.ui.designsystem

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun MutableInteractionSource.rememberButtonState(): ButtonState {
    val isPressed by collectIsPressedAsState()
    val isFocused by collectIsFocusedAsState()
    val isHovered by collectIsHoveredAsState()
    // Checks run in priority order, so a button that is both pressed and focused reports PRESSED.
    // No interaction yields ENABLED, and DISABLED is never returned here.
    return when {
        isPressed -> ButtonState.PRESSED
        isFocused -> ButtonState.FOCUSED
        isHovered -> ButtonState.HOVERED
        else -> ButtonState.ENABLED
    }
}

fun Modifier.dashboardButtonInteraction(
    buttonState: ButtonState,
    cornerRadius: Dp = 0.dp,
    color: Color,
    enableAlpha: Float = 0f
): Modifier = this
    .clip(RoundedCornerShape(cornerRadius))
    .background(
        color.copy(
            alpha = ButtonState.getAlpha(
                buttonState,
                enableAlpha
            )
        ), RoundedCornerShape(cornerRadius)
    )
