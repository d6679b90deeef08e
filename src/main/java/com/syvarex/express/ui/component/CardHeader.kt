/*
 * Draws a fixed-height header bar for a card: an optional leading icon, a title that fills the
 * remaining width, and an optional close button. The icon and the close button each appear only
 * when their parameter is non-null. Two previews render the header with only a title and with a
 * start icon, inside ExpressComposeSettings.
 */
package com.syvarex.express.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.syvarex.express.R
import com.syvarex.express.ui.designsystem.color_carbon
import com.syvarex.express.ui.designsystem.color_surface_light
import com.syvarex.express.ui.designsystem.headline6Emphasize

/**
 * The 72 dp height minus 16 dp row padding on top and bottom leaves 40 dp of inner height, which
 * matches the close button's 40 dp size.
 */
@Composable
fun ExpressCardHeader(
    modifier: Modifier = Modifier,
    title: String,
    startIconPainter: Painter? = null,
    startIconContentDescription: String? = null,
    onCloseButtonClicked: (() -> Unit)? = null
) {
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .height(72.dp),
        color = color_surface_light
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // With an icon, an 8 dp spacer before it and 8 dp end padding after it put 8 dp on
            // each side of the icon; without one, the title starts right at the row padding.
            if (startIconPainter != null) {
                Spacer(modifier = Modifier.width(8.dp))
                Icon(
                    painter = startIconPainter,
                    contentDescription = startIconContentDescription,
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(end = 8.dp)
                )
            }
            // weight(1f) gives the title whatever width the icon and close button leave, which
            // pushes the close button to the end.
            Text(
                text = title,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .weight(1f),
                color = color_carbon,
                style = headline6Emphasize
            )
            // This spacer stays even without a close button, so the title always ends 8 dp before
            // the row's end padding.
            Spacer(modifier = Modifier.width(8.dp))
            if (onCloseButtonClicked != null) {
                // The 5 dp padding inside the 40 dp button leaves 30 dp around the close icon.
                IconButton(
                    onClick = onCloseButtonClicked,
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .size(40.dp)
                        .padding(5.dp),
                    content = {
                        Icon(
                            imageVector = ImageVector.vectorResource(R.drawable.ic_close_24),
                            contentDescription = null,
                            tint = color_carbon
                        )
                    }
                )
            }
        }


    }
}


/**
 * Neither preview passes onCloseButtonClicked, so the close button is not shown in either.
 */
@Preview(showBackground = false)
@Composable
fun PreviewExpressCardHeader() {
    ExpressComposeSettings {
        ExpressCardHeader(
            title = "Title"
        )
    }
}

@Preview(showBackground = false)
@Composable
fun PreviewExpressCardHeaderWithStartIcon() {
    ExpressComposeSettings {
        ExpressCardHeader(
            title = "Title",
            startIconPainter = painterResource(R.drawable.ic_sample_24),
            startIconContentDescription = "Sample icon"
        )
    }
}
