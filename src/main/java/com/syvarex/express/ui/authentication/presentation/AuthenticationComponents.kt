/*
 * Renders authentication-screen text as a centered label over a faint, rounded fill in the
 * secondary color, and previews it with sample text.
 */
package com.syvarex.express.ui.authentication.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.syvarex.express.ui.component.PersianText
import com.syvarex.express.ui.designsystem.body1Emphasize
import com.syvarex.express.ui.designsystem.color_secondary
import com.syvarex.express.ui.designsystem.roundedCornerShape_8dp

/**
 * Authentication specific components
 */
@Composable
fun AuthenticationText(
    modifier: Modifier = Modifier,
    text: String
) {
    // The caller's modifier comes first, so its sizing applies before the tinted 8dp-rounded fill;
    // the padding then sits inside that fill.
    Box(
        modifier = modifier
            .background(
                color = color_secondary.copy(alpha = 0.06f),
                shape = roundedCornerShape_8dp
            )
            .padding(8.dp),
        contentAlignment = Alignment.Center
    ) {
        // The full secondary color stands out against the same hue drawn behind it at 0.06 alpha.
        PersianText(
            text = text,
            color = color_secondary,
            style = body1Emphasize
        )
    }
}

@Preview
@Composable
private fun AuthenticationTextPreview() {
    // With the default Modifier, the box wraps its text.
    AuthenticationText(
        text = "من پیک شرکت نمونه هستم."
    )
}
