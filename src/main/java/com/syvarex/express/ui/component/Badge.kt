/*
 * Draws a small pill-shaped badge with a white tick icon followed by a localized label on the
 * design system's dark success color. A preview function renders the badge on its own inside
 * ExpressComposeSettings.
 */
package com.syvarex.express.ui.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.syvarex.express.R
import com.syvarex.express.ui.designsystem.color_success_dark
import com.syvarex.express.ui.designsystem.overline
import com.syvarex.express.ui.designsystem.roundedCornerShape_16dp

@Composable
fun TakeOrderBadge(modifier: Modifier = Modifier) {
    // Modifier order matters here. The caller's modifier is applied first, then the background, so
    // the color also fills the padding. The height cap comes after the padding, so it limits only
    // the content. With 2dp top and bottom padding and content capped at 20dp, the pill is at most
    // 24dp tall, and the 16dp icon fits inside the cap.
    Row(
        modifier = modifier
            .background(
                color = color_success_dark,
                shape = roundedCornerShape_16dp
            )
            .padding(horizontal = 4.dp, vertical = 2.dp)
            .heightIn(max = 20.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The description is null because the icon is decorative next to the text label. The tint
        // makes the icon white whatever colors the drawable uses.
        Image(
            painter = painterResource(
                id = R.drawable.ic_tick
            ),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            colorFilter = ColorFilter.tint(Color.White)
        )
        // The 2dp start padding is the only gap between the icon and the label, since the row uses
        // Arrangement.Start with no spacing.
        Text(
            text = stringResource(id = R.string.composeComponent_TakeOrderBadge_text),
            modifier = Modifier.padding(
                start = 2.dp
            ),
            color = Color.White,
            style = overline
        )
    }

}

/**
 * Renders the badge with its default modifier for the IDE preview.
 */
@Composable
@Preview
fun PreviewTakeOrderBadge() {
    ExpressComposeSettings {
        TakeOrderBadge()
    }
}
