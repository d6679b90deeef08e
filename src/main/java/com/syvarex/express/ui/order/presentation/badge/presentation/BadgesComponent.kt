/*
 * Draws one trip badge as a rounded row holding an SVG icon loaded from the badge URL, followed by
 * its text. Both the fill and text colors come from the Long values in TripBadgeUi. A private
 * composable wraps a sample badge in the app's compose settings so it renders with the app theme.
 */
package com.syvarex.express.ui.order.presentation.badge.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.ImageRequest

import com.syvarex.express.ui.component.ExpressComposeSettings
import com.syvarex.express.ui.component.PersianText
import com.syvarex.express.ui.designsystem.overline
import com.syvarex.express.ui.designsystem.roundedCornerShape_4dp
import com.syvarex.express.ui.order.presentation.badge.presentation.model.TripBadgeUi

@Composable
fun TripBadge(modifier: Modifier, tripBadgeUi: TripBadgeUi) {
    // Clipping and the background use the same 4dp shape, so the fill and the drawn content share
    // the rounded corners.
    Row(
        modifier = modifier
            .clip(roundedCornerShape_4dp)
            .background(
                color = Color(tripBadgeUi.backgroundColor),
                shape = roundedCornerShape_4dp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Coil loads iconUrl through the SVG decoder factory, so the icon is expected as SVG. A
        // null contentDescription keeps it out of accessibility, and the 16dp size plus 4dp
        // vertical padding gives the row at least 24dp of height.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(tripBadgeUi.iconUrl)
                .decoderFactory(
                    SvgDecoder.Factory()
                )
                .build(), contentDescription = null, modifier = Modifier
                .padding(start = 6.dp, end = 4.dp, top = 4.dp, bottom = 4.dp)
                .size(16.dp)
        )
        PersianText(
            text = tripBadgeUi.text,
            modifier = Modifier.padding(end = 6.dp),
            color = Color(tripBadgeUi.textColor),
            style = overline
        )
    }
}

@Composable
private fun BadgePreview() {
    ExpressComposeSettings {
        // In the sample background the top byte 0x0F is alpha, so the fill is about 6% opaque
        // behind text drawn at full alpha.
        TripBadge(
            modifier = Modifier,
            TripBadgeUi(
                text = "مأموریت تشویقی",
                textColor = 0xFFE0A906,
                backgroundColor = 0x0FE5B85C,
                iconUrl = "",
                iconId = "1"
            )
        )
    }

}
