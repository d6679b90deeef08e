/*
 * Draws a card about an extra biker on an order screen, in one of two layouts. ExtraBikerComponent
 * shows nothing for a null biker. Otherwise it wraps its content in a lightly tinted, rounded
 * Surface and uses isSearchingMode to choose between the searching layout and the details layout.
 * The details layout puts an optional status and the type label on top, and a clickable call link
 * beside the biker's name below. Tapping the link passes the whole ExtraBiker back through
 * onCallClicked, and all text is right-aligned and kept to one line.
 */
package com.syvarex.express.ui.order.presentation.extrabiker

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.syvarex.express.R
import com.syvarex.express.ui.designsystem.caption
import com.syvarex.express.ui.designsystem.captionEmphasize
import com.syvarex.express.ui.designsystem.color_badge
import com.syvarex.express.ui.designsystem.color_carbon
import com.syvarex.express.ui.designsystem.color_carbon_light
import com.syvarex.express.ui.designsystem.color_info
import com.syvarex.express.ui.designsystem.roundedCornerShape_8dp
import com.syvarex.express.ui.order.presentation.extrabiker.model.ExtraBiker
import com.syvarex.express.ui.order.presentation.extrabiker.model.ExtraBikerType

@Composable
fun ExtraBikerComponent(
    biker: ExtraBiker?,
    onCallClicked: (ExtraBiker) -> Unit,
) {
    // Returning early means a null biker produces no Surface, so the card's outer padding takes no
    // space either.
    biker ?: return

    Surface(
        modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 12.dp),
        shape = roundedCornerShape_8dp,
        color = color_info.copy(alpha = 0.04f),
    ) {
        // When isSearchingMode is true, the biker's name, type and status are not shown at all.
        if (biker.isSearchingMode) {
            ExtraBikerSearchingModeComponent()
        } else {
            ExtraBikerDetailsComponent(biker, onCallClicked)
        }
    }
}

@Composable
fun ExtraBikerDetailsComponent(extraBiker: ExtraBiker, onCallClicked: (ExtraBiker) -> Unit) {
    // End alignment pushes narrower children to the end edge, matching the right-aligned text.
    Column(
        modifier = Modifier.padding(12.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.End,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.End,
        ) {
            // extraBikerStatus is a nullable string resource id. When it is null, the status text
            // and its 6dp spacer are both skipped, so no empty gap appears before the type label.
            extraBiker.extraBikerStatus?.let {
                Text(
                    text = stringResource(it),
                    color = color_carbon,
                    textAlign = TextAlign.Right,
                    maxLines = 1,
                    style = caption
                )

                Spacer(modifier = Modifier.width(6.dp))
            }

            // bikerType supplies both this label (nameId) and the call link text (callId), so the
            // two always follow the same type.
            Text(
                text = stringResource(extraBiker.bikerType.nameId),
                color = color_carbon_light,
                textAlign = TextAlign.Right,
                maxLines = 1,
                style = caption
            )
        }

        Spacer(modifier = Modifier.height(8.dp))

        // SpaceBetween places the call link at the start and the biker's name at the end of the
        // row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Only this inner row is clickable, so tapping the name does not start a call. The
            // callback receives the same ExtraBiker that was passed in.
            Row(
                modifier = Modifier.clickable { onCallClicked(extraBiker) },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    text = stringResource(extraBiker.bikerType.callId),
                    color = color_carbon,
                    textAlign = TextAlign.Right,
                    maxLines = 1,
                    style = captionEmphasize.copy(textDecoration = TextDecoration.Underline)
                )
                Spacer(modifier = Modifier.width(6.dp))
                Image(
                    painter = painterResource(id = R.drawable.ic_call_24),
                    contentDescription = "call to other biker",
                    modifier = Modifier.size(16.dp)
                )
            }
            // bikerName is shown as given, without a resource lookup. With maxLines 1 and no
            // overflow set, a long name is clipped.
            Text(
                text = extraBiker.bikerName,
                color = color_carbon,
                textAlign = TextAlign.Right,
                maxLines = 1,
                style = captionEmphasize
            )
        }
    }
}

@Composable
fun ExtraBikerSearchingModeComponent() {
    // This layout uses only two fixed string resources and reads nothing from the biker.
    Column(
        modifier = Modifier.padding(12.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.End,
    ) {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.extraBiker_searchingForBiker),
            color = color_carbon,
            textAlign = TextAlign.Right,
            maxLines = 1,
            style = captionEmphasize
        )

        Spacer(modifier = Modifier.height(8.dp))

        // color_badge sets this info line apart from the heading above, which uses color_carbon.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.extraBiker_searchingForBikerInfo),
            color = color_badge,
            textAlign = TextAlign.Right,
            maxLines = 1,
            style = captionEmphasize
        )
    }
}

@Preview
@Composable
fun ExtraBikerComponentPreview() {
    // The white Box lets the faint tint of the Surface show up in the preview.
    Box(
        modifier = Modifier.background(color = Color.White)
    ) {
        // The preview passes one fixed biker of type MAIN_BIKER. The call callback does nothing,
        // so tapping the link has no effect here.
        ExtraBikerComponent(biker = ExtraBiker(
            "تست پیک",
            "test2",
            ExtraBikerType.MAIN_BIKER,
            false,
            null
        ), onCallClicked = {})
    }
}
