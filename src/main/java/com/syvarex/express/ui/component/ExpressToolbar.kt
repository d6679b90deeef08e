/*
 * Draws a fixed-height title bar with a centered caption and an optional navigation slot laid over
 * its start edge. The two previews show it bare and with a forward arrow icon, both wrapped in
 * ExpressComposeSettings.
 */
package com.syvarex.express.ui.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.syvarex.express.ui.designsystem.captionEmphasize
import com.syvarex.express.ui.designsystem.color_carbon

@Composable
fun ExpressToolbar(
    modifier: Modifier = Modifier,
    text: String,
    backgroundColor: Color = Color.White,
    textColor: Color = color_carbon,
    navigationIcon: @Composable (() -> Unit)? = null
) {
    // requiredHeight keeps the bar at 48dp even if the parent's constraints are smaller or larger.
    Surface(modifier = modifier.requiredHeight(48.dp), color = backgroundColor) {
        Box(
            contentAlignment = Alignment.CenterStart,
            modifier = Modifier
                .padding(horizontal = 12.dp, vertical = 4.dp)
                .fillMaxSize()
        ) {
            // Spanning the full width with centered alignment keeps the title centered whether or
            // not an icon is present.
            Text(
                text = text,
                modifier = Modifier.fillMaxWidth(),
                color = textColor,
                textAlign = TextAlign.Center,
                style = captionEmphasize
            )
            // Emitted after the text, the icon is drawn on top of it and defaults to the Box's
            // CenterStart alignment.
            navigationIcon?.invoke()
        }
    }
}

@Preview
@Composable
private fun ToolbarPreview() {
    ExpressComposeSettings {
        ExpressToolbar(text = "صفحه بازار")
    }
}

@Preview
@Composable
private fun ToolbarWithBackButtonPreview() {
    ExpressComposeSettings {
        // The icon lambda takes no BoxScope receiver, so Modifier.align resolves through this
        // outer Box's scope.
        Box {
            ExpressToolbar(text = "صفحه بازار", navigationIcon = {
                Icon(
                    imageVector = Icons.Default.ArrowForward,
                    contentDescription = "toolbar leading icon",
                    modifier = Modifier.align(Alignment.CenterStart)
                )
            })
        }
    }
}
