/*
 * Builds the biker club onboarding UI in Compose: a dimmed full-screen modal with a trophy header,
 * title, body text, a 48dp action button and a round close button, plus a dark tooltip bubble with
 * a small triangular tail above its start side. Both composables hold no state; the caller decides
 * when to show them and gets taps back through the onClose and onClicked lambdas. The two preview
 * functions render them with no-op callbacks inside ExpressComposeSettings.
 */
package com.syvarex.express.ui.bikerclub

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.syvarex.express.R
import com.syvarex.express.ui.component.ExpressComposeSettings
import com.syvarex.express.ui.component.PersianText
import com.syvarex.express.ui.designsystem.bodyE
import com.syvarex.express.ui.designsystem.button16
import com.syvarex.express.ui.designsystem.caption
import com.syvarex.express.ui.designsystem.color_secondary
import com.syvarex.express.ui.designsystem.roundedCornerShape_6dp

/**
 * Draws a modal whose close and action buttons report back only through onClose and onClicked. The
 * modifier parameter is not applied to the root; it is chained onto the action button below.
 */
@Composable
fun BikerClubOnBoardingModal(
    modifier: Modifier = Modifier,
    onClose: () -> Unit,
    onClicked: () -> Unit
) {

    // The scrim colour has alpha 0x66, which is 102 of 255 or about 40% black. The scrim has no
    // click handler, so tapping outside the card does not call onClose.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0x66000000)),
        contentAlignment = Alignment.Center
    ) {
        Surface(
            modifier = Modifier
                .wrapContentSize()
                .padding(16.dp),
            shape = RoundedCornerShape(6.dp),
            color = Color.White
        ) {
            // The Column and the Card are stacked in this Box. The Card comes later in the code,
            // so it draws on top of the trophy header.
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Top
                ) {
                    // The header tint has alpha 0x1F, about 12%, so the trophy sits on a faint
                    // wash that spans the full card width.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(color = Color(0x1FF5B618)),
                        contentAlignment = Alignment.Center
                    ) {
                        Image(
                            painter = painterResource(id = R.mipmap.trophy),
                            contentDescription = "Trophy",
                            modifier = Modifier.fillMaxWidth(),
                            contentScale = ContentScale.Fit,
                        )
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                    // The 24dp horizontal padding matches the button's padding, so the text edges
                    // line up with the button edges.
                    PersianText(
                        text = stringResource(id = R.string.bikerClub_onBoardingModal_title),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 24.dp),
                        style = bodyE
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    PersianText(
                        text = stringResource(id = R.string.bikerClub_onBoardingModal_content),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 24.dp),
                        style = caption
                    )
                    // Padding comes before clip, so the 24dp margin stays outside the rounded
                    // shape. Clickable comes after clip, so the ripple and touch target are
                    // limited to the rounded 48dp button.
                    Box(
                        modifier = modifier
                            .padding(24.dp)
                            .clip(roundedCornerShape_6dp)
                            .background(color_secondary)
                            .height(48.dp)
                            .fillMaxWidth()
                            .clickable { onClicked() },
                        contentAlignment = Alignment.Center
                    ) {
                        PersianText(
                            text = stringResource(id = R.string.bikerClub_onBoardingModal_button),
                            modifier = Modifier.align(Alignment.Center),
                            color = Color.White,
                            textAlign = TextAlign.Center,
                            style = button16,
                        )

                    }
                }
                // The close button is pinned to TopStart, which is the top left in LTR and the top
                // right in RTL. Padding comes before size and clickable, so the tap target is the
                // 40dp circle without its 16dp margin.
                Card(
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .padding(16.dp)
                        .background(color = Color.White, shape = CircleShape)
                        .size(40.dp)
                        .clickable { onClose() },
                    backgroundColor = Color.White,
                    shape = CircleShape,
                    elevation = 1.dp,
                ) {
                    Icon(
                        imageVector = Icons.Default.Close,
                        contentDescription = "Close",
                        modifier = Modifier
                            .size(24.dp),
                        tint = color_secondary
                    )
                }
            }
        }
    }

}

// Upward-pointing triangle used as the tooltip tail
private val TriangleShape = GenericShape { size, _ ->
    moveTo(x = size.width / 2, y = 0f) // Top point
    // The y values use size.width / 2, not the height. For the 12x6dp box below, width / 2 is 6dp,
    // which equals the height, so the tip and base fill the box exactly; a box with another aspect
    // ratio would make the triangle overflow or leave a gap.
    lineTo(x = size.width, y = size.width / 2) // Right point
    lineTo(x = 0f, y = size.width / 2) // Left point
    close() // Closing the shape by connecting back to the start
}

/**
 * Shows the message as a dark speech bubble with a tail pointing up. The tail row comes first, so
 * the tail sits directly above the bubble. Padding is applied before clickable, so the 8dp and 6dp
 * margins do not respond to taps, and the whole bubble with its tail calls onClicked.
 */
@Composable
fun BikerClubOnInAppTitle(
    modifier: Modifier = Modifier,
    message: String,
    onClicked: () -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 6.dp)
            .clickable { onClicked() },
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Offsets the tail from the start edge. The tip lands at 8dp of outer padding, plus
            // 25dp, plus half of the 12dp width, which is 39dp from the start of the composable.
            Spacer(modifier = Modifier.width(25.dp))
            // Uses the same 0xFF222330 fill as the bubble, so the tail and the bubble read as one
            // shape. The box has no content and exists only to paint the triangle.
            Box(
                modifier = Modifier
                    .size(width = 12.dp, height = 6.dp)
                    .background(color = Color(0xFF222330), TriangleShape),
                contentAlignment = Alignment.TopStart
            ) {}
            Spacer(modifier = Modifier.weight(1f))
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color(0xFF222330), RoundedCornerShape(6.dp)),
            contentAlignment = Alignment.Center
        ) {
            PersianText(
                text = message,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                color = Color.White,
                style = caption
            )

        }
    }
}

// Preview
@Composable
fun TooltipWithTailPreview() {
    // Renders the modal and the tooltip together, and gives the tooltip a fixed sample message.
    ExpressComposeSettings {
        BikerClubOnBoardingModal(
            onClose = {},
            onClicked = {}
        )

        // Add the tooltip with a tail at the bottom
        BikerClubOnInAppTitle(
            message = "ما هدیه کمانداری ویژه برای همراهان سرعت داریم؛ فقط کافیه بین ۵ تا ۱۵ هزار تا کار بیشتر انجام بدید!",
            onClicked = {}
        )

    }
}


/**
 * Private preview that shows only the modal, with callbacks that do nothing.
 */
@Composable
private fun BikerClubOnBoardingModalPreview() {
    ExpressComposeSettings {
        BikerClubOnBoardingModal(
            onClose = {},
            onClicked = {}
        )
    }
}
