/*
 * Compose pieces for the order screen: action buttons, an instruction banner, a notice banner, an
 * expand/collapse toggle and a distance label, followed by previews. Each composable takes a small
 * UI model (button info, CommandText, NotifyBatch, DistanceUi) and resolves its string resource
 * during composition, formatting in the model's parameter or step where there is one. Clicks are
 * not handled here; every callback is forwarded to the caller, which owns all state such as the
 * expanded flag. Some composables wrap themselves in ExpressComposeSettings while
 * OrderPrimaryActionButton, NFCButton and DistanceWithUnit do not.
 */
package com.syvarex.express.ui.order.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.syvarex.express.R
import com.syvarex.express.model.Trip
import com.syvarex.express.ui.component.ExpressButtonContainer
import com.syvarex.express.ui.component.ExpressComposeSettings
import com.syvarex.express.ui.component.ExpressPrimaryTextButton
import com.syvarex.express.ui.component.ExpressProgressingPrimaryTextButton
import com.syvarex.express.ui.component.PersianText
import com.syvarex.express.ui.designsystem.body2Emphasize
import com.syvarex.express.ui.designsystem.caption
import com.syvarex.express.ui.designsystem.color_carbon
import com.syvarex.express.ui.designsystem.color_info
import com.syvarex.express.ui.designsystem.color_info_dark
import com.syvarex.express.ui.designsystem.color_secondary
import com.syvarex.express.ui.designsystem.overline
import com.syvarex.express.ui.designsystem.roundedCornerShape_8dp
import com.syvarex.express.ui.order.presentation.dualaction.model.TripDualActionButtonInfo
import com.syvarex.express.ui.order.presentation.dualaction.model.TripPrimaryActionButtonInfo
import com.syvarex.express.ui.order.presentation.dualaction.model.TripSecondaryActionButtonInfo
import com.syvarex.express.ui.order.presentation.model.CommandText
import com.syvarex.express.ui.order.presentation.model.DistanceUi
import com.syvarex.express.ui.order.presentation.model.NotifyBatch

/**
 * Putting all components that use in order screen in one file
 */

@Composable
fun OrderPrimaryActionButton(
    modifier: Modifier = Modifier,
    tripPrimaryActionButtonInfo: TripPrimaryActionButtonInfo,
    isActionButtonEnabled: Boolean,
    onClick: () -> Unit
) {
    // The fixed 48dp height is added to the caller's modifier, so both branches below render at
    // the same height whatever modifier is passed in.
    val optionalModifier = modifier.height(48.dp)
    // haveAnimation picks the progressing button variant; only the non-animated branch receives
    // isActionButtonEnabled.
    if (tripPrimaryActionButtonInfo.haveAnimation) {
        // The step is turned into a string and passed as the single format argument, e.g. step = 2
        // fills "2" into the template; a template without a placeholder ignores the extra
        // argument.
        val buttonText = stringResource(
            id = tripPrimaryActionButtonInfo.stringId,
            formatArgs = arrayOf(tripPrimaryActionButtonInfo.step.toString())
        )
        // Animation duration and remaining ratio come straight from the button info; this
        // composable keeps no timer of its own.
        ExpressProgressingPrimaryTextButton(
            modifier = optionalModifier,
            text = buttonText,
            durationMillis = tripPrimaryActionButtonInfo.durationAnimationMillis,
            remainingRatio = tripPrimaryActionButtonInfo.remainingAnimationRatio,
            onClick = { onClick() }
        )
    } else {
        val buttonText = stringResource(
            id = tripPrimaryActionButtonInfo.stringId,
            formatArgs = arrayOf(tripPrimaryActionButtonInfo.step.toString())
        )
        // The static button is the only one whose enabled state is controlled from here.
        ExpressPrimaryTextButton(
            modifier = optionalModifier,
            enabled = isActionButtonEnabled,
            onClick = { onClick() },
            text = buttonText
        )
    }
}

@Composable
fun NFCButton(
    modifier: Modifier = Modifier,
    painter: Painter,
    onClick: () -> Unit
) {
    // The whole image is the click target, and its content description comes from the needForCall
    // string so accessibility services can announce it.
    Image(
        painter = painter,
        contentDescription = stringResource(id = R.string.needForCall),
        modifier = modifier.clickable { onClick() }
    )
}
/**
 * Wraps the dual-button content in the app's settings and button container and passes both
 * callbacks through unchanged; each callback receives the matching secondary or primary button
 * info.
 */
@Composable
fun TripDualActionButton(
    tripDualActionButtonInfo: TripDualActionButtonInfo,
    isActionButtonEnabled: Boolean,
    onNfcOrRejectButtonClicked: (TripSecondaryActionButtonInfo) -> Unit,
    onStateChangeButtonClick: (TripPrimaryActionButtonInfo) -> Unit,
) {
    ExpressComposeSettings {
        ExpressButtonContainer {
            TripDualActionButtonContent(
                info = tripDualActionButtonInfo,
                onNfcOrRejectButtonClicked = onNfcOrRejectButtonClicked,
                isActionButtonEnabled = isActionButtonEnabled,
                onStateChangeButtonClick = onStateChangeButtonClick
            )
        }
    }
}
@Composable
fun CommandText(modifier: Modifier = Modifier, commandText: CommandText) {
    ExpressComposeSettings {
        // A null parameter is replaced by an empty string, so a template with one placeholder
        // still formats without a missing-argument error.
        val text = stringResource(
            id = commandText.stringId,
            formatArgs = arrayOf(commandText.parameter ?: "")
        )
        // Background is applied before padding, so the 6%-alpha secondary tint and rounded corners
        // cover the padded area around the text.
        Box(
            modifier = modifier
                .background(
                    color = color_secondary.copy(alpha = 0.06F),
                    shape = roundedCornerShape_8dp
                )
                .padding(vertical = 4.dp, horizontal = 8.dp),
            contentAlignment = Alignment.Center
        ) {
            PersianText(
                text = text,
                style = body2Emphasize,
                color = color_secondary,
                textAlign = TextAlign.Center
            )
        }
    }
}
@Composable
fun NotifyBatchText(modifier: Modifier = Modifier, notifyBatch: NotifyBatch) {
    ExpressComposeSettings {
        val finalText: AnnotatedString
        // Two paths build the AnnotatedString: with a parameter the formatted text gets one bold
        // span, without one the raw string is used with no styling.
        if (notifyBatch.parameter != null) {
            val textWithParameter =
                stringResource(id = notifyBatch.stringId, formatArgs = arrayOf(notifyBatch.parameter))
            // Bold the parameter where it appears in the formatted text
            val firstIndex = textWithParameter.indexOf(notifyBatch.parameter)
            // The span covers only the first occurrence of the parameter; for "Order for Ali" with
            // parameter "Ali", start is 10 and end is 13.
            val spans = listOf(
                AnnotatedString.Range(
                    item = SpanStyle(
                        fontWeight = FontWeight.Bold
                    ),
                    start = firstIndex,
                    end = firstIndex + notifyBatch.parameter.length
                )
            )
            finalText = AnnotatedString(text = textWithParameter, spanStyles = spans)
        } else {
            // No format arguments are passed here, so the resource is read as is.
            finalText = AnnotatedString(
                text = stringResource(id = notifyBatch.stringId)
            )
        }


        // Icon and text are top-aligned so the icon stays beside the first line when the notice
        // wraps onto several lines.
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
            modifier = modifier
                .background(
                    color = color_info.copy(alpha = 0.04F),
                    shape = roundedCornerShape_8dp
                )
                .padding(vertical = 8.dp, horizontal = 12.dp)
        ) {
            // The icon is decorative (null content description) and is tinted to the same dark
            // info colour as the text.
            Image(
                painter = painterResource(id = R.drawable.icon_info),
                contentDescription = null,
                modifier = Modifier
                    .size(20.dp),
                colorFilter = ColorFilter.tint(color_info_dark)
            )
            // weight(1F) makes the text take whatever width the Row has left after the 20dp icon
            // and its 8dp gap, so long notices wrap instead of pushing past the edge.
            Text(
                text = finalText,
                color = color_info_dark,
                style = overline,
                modifier = Modifier
                    .padding(start = 8.dp)
                    .fillMaxWidth()
                    .weight(1F)
            )
        }
    }
}

@Composable
fun ExpandCollapseIndicator(
    modifier: Modifier = Modifier, isExpand: Boolean, onExpandClicked: (Boolean) -> Unit
) {
    ExpressComposeSettings {
        // The interaction source is remembered so it survives recomposition; together with
        // indication = null it removes the ripple on tap.
        val mutableInteractionSource = remember { MutableInteractionSource() }
        // The indicator holds no state: a tap reports the opposite of isExpand, e.g. isExpand =
        // true calls onExpandClicked(false), and the icon only changes once the caller passes the
        // new value back.
        Box(
            contentAlignment = Alignment.Center, modifier = modifier.clickable(
                interactionSource = mutableInteractionSource,
                indication = null,
                onClick = remember(onExpandClicked, isExpand) { { onExpandClicked(!isExpand) } }
            )
        ) {
            // The drawable mirrors isExpand: the expand graphic while expanded, the collapse
            // graphic otherwise.
            val painter = if (isExpand) painterResource(id = R.drawable.svg_trip_indicator_expand)
            else painterResource(id = R.drawable.svg_trip_indicator_collapse)
            Image(painter = painter, contentDescription = null, modifier = Modifier.size(24.dp))
        }
    }
}

@Composable
fun DistanceWithUnit(
    modifier: Modifier = Modifier,
    distanceUi: DistanceUi,
    distanceTextStyle: TextStyle = caption,
    distanceUnitTextStyle: TextStyle = caption,
    distanceTextColor: Color = color_carbon,
    distanceUnitTextColor: Color = color_carbon
) {
    // Value and unit are separate texts so each can take its own style and colour; both default to
    // caption in color_carbon.
    Row(modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start) {
        // distanceValue is shown as given, already formatted, while the unit is resolved from its
        // string resource id.
        PersianText(
            text = distanceUi.distanceValue,
            color = distanceTextColor,
            style = distanceTextStyle
        )
        // A fixed 4dp gap separates the number from its unit.
        Spacer(Modifier.width(4.dp))
        PersianText(
            text = stringResource(id = distanceUi.distanceUnitStringId),
            color = distanceUnitTextColor,
            style = distanceUnitTextStyle
        )
    }
}

// Previews
@Preview(showBackground = true, name = "Expand Collapse indicator")
@Composable
private fun PreviewExpandCollapseIndicator() {
    ExpandCollapseIndicator(
        modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp),
        isExpand = true,
        onExpandClicked = { }
    )
}

/**
 * Uses a null step with the button disabled, showing the static, non-animated branch.
 */
@Preview(showBackground = true, name = "Disabled order primary action button")
@Composable
private fun PreviewDisabledOrderPrimaryActionButton() {
    val data = TripPrimaryActionButtonInfo(
        nextTripStatus = Trip.Status.ACK,
        activeTripId = 1L,
        stringId = R.string.orderPrimaryActionButton_SingleTripAtPickedState_Text,
        step = null
    )
    OrderPrimaryActionButton(
        modifier = Modifier.fillMaxWidth(),
        tripPrimaryActionButtonInfo = data,
        isActionButtonEnabled = false,
        onClick = {}
    )
}

/**
 * Uses step = 2 with a batched-trip string so the formatted step argument appears in the label.
 */
@Preview(showBackground = true, name = "Enabled order primary action button")
@Composable
private fun PreviewEnabledOrderPrimaryActionButton() {
    val data = TripPrimaryActionButtonInfo(
        nextTripStatus = Trip.Status.ACK,
        activeTripId = 1L,
        stringId = R.string.orderPrimaryActionButton_BatchedTripAtACKState_Text,
        step = 2
    )
    OrderPrimaryActionButton(
        modifier = Modifier.fillMaxWidth(),
        tripPrimaryActionButtonInfo = data,
        isActionButtonEnabled = true,
        onClick = {}
    )
}


/**
 * Lays out the NFC image and the primary button side by side the way a container row would, with
 * the button weighted to fill the space the image leaves.
 */
@Preview(showBackground = true, name = "Order Primary Action Button - Container")
@Composable
private fun PreviewOrderPrimaryActionButtonContainer() {
    val data = TripPrimaryActionButtonInfo(
        nextTripStatus = Trip.Status.ACK,
        activeTripId = 1L,
        stringId = R.string.orderPrimaryActionButton_BatchedTripAtACKState_Text,
        step = 2
    )

    ExpressButtonContainer {
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            NFCButton(
                painter = painterResource(id = R.drawable.svg_nfc_button),
                onClick = { }
            )
            OrderPrimaryActionButton(
                modifier = Modifier
                    .padding(start = 16.dp)
                    .fillMaxWidth()
                    .weight(1F),
                tripPrimaryActionButtonInfo = data,
                isActionButtonEnabled = true,
                onClick = {}
            )
        }
    }
}



@Preview(showBackground = true, name = "Command Text")
@Composable
private fun PreviewCommandText() {
    // The Persian parameter shows how the formatted instruction looks when the parameter is
    // right-to-left text.
    CommandText(
        Modifier
            .fillMaxWidth(),
        commandText = CommandText(
            stringId = R.string.commandText_atStateACK,
            parameter = "رستوران نمونه"
        )
    )
}

@Preview(showBackground = true, name = "Notify Batch Text")
@Composable
private fun PreviewNotifyBatchText() {
    // The NotifyBatch here is built with only a stringId.
    NotifyBatchText(
        notifyBatch = NotifyBatch(stringId = R.string.notifyBatch_multiVendor_text)
    )
}

@Preview(name = "Distance With Unit", showBackground = true)
@Composable
private fun PreviewDistanceWithUnit() {
    ExpressComposeSettings {
    }
}
