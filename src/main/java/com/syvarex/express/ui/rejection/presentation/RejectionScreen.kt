/*
 * Shows a bottom-sheet-style dialog where the user picks one reason before rejecting a trip, above
 * a summary of their current rejection percentage against the allowed limit. RejectionScreen
 * applies the shared Express settings and the rounded top corners, then hands everything to
 * RejectionContent. RejectionContent keeps the reason list and the selected index as Compose
 * state. It builds a scrolling list made of a header, an HTML message, RejectionIndicator, a
 * divider and one RejectionReasonItem per reason. A primary button below the list calls
 * onRejectTrip with the chosen reason only once a selection exists.
 */
package com.syvarex.express.ui.rejection.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import com.syvarex.express.R
import com.syvarex.express.ui.component.ExpressButtonContainer
import com.syvarex.express.ui.component.ExpressCardHeader
import com.syvarex.express.ui.component.ExpressComposeSettings
import com.syvarex.express.ui.component.ExpressPrimaryTextButton
import com.syvarex.express.ui.component.PersianText
import com.syvarex.express.ui.designsystem.color_alert_dark
import com.syvarex.express.ui.designsystem.color_attention_dark
import com.syvarex.express.ui.designsystem.color_carbon
import com.syvarex.express.ui.designsystem.color_carbon_light
import com.syvarex.express.ui.designsystem.color_inActive_light
import com.syvarex.express.ui.designsystem.color_neutrals_carbon_grey
import com.syvarex.express.ui.designsystem.color_secondary
import com.syvarex.express.ui.designsystem.color_success_dark
import com.syvarex.express.ui.designsystem.color_surface_light
import com.syvarex.express.ui.designsystem.caption
import com.syvarex.express.ui.designsystem.headline5
import com.syvarex.express.ui.designsystem.overline
import com.syvarex.express.ui.designsystem.roundedCornerShape_16dp
import com.syvarex.express.ui.designsystem.roundedCornerShape_8dp
import com.syvarex.express.util.toAnnotatedString

@Composable
fun RejectionScreen(
    onCloseClicked: () -> Unit,
    rejection: RejectionUi,
    onRejectTrip: (RejectionReasonUi) -> Unit
) = ExpressComposeSettings {
    // Only the top corners are clipped, so the sheet looks attached to the bottom edge, while the
    // background shape still uses the full 16dp rounding.
    RejectionContent(
        modifier = Modifier
            .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .background(color = color_surface_light, shape = roundedCornerShape_16dp)
            .fillMaxWidth()
            .wrapContentHeight(),
        onCloseClicked = onCloseClicked,
        rejection = rejection,
        onRejectTrip = onRejectTrip
    )
}

@Composable
fun RejectionContent(
    modifier: Modifier = Modifier,
    onCloseClicked: () -> Unit,
    rejection: RejectionUi,
    onRejectTrip: (RejectionReasonUi) -> Unit
) {
    // Copies rejection.reasons into a snapshot state list on first composition, so replacing one
    // element with a copy recomposes only that row.
    val reasons = remember { mutableStateListOf<RejectionReasonUi>().apply { addAll(rejection.reasons) } }
    // Null means nothing is selected yet, which keeps the reject button disabled.
    val selectedReasonIndex = remember { mutableStateOf<Int?>(null) }
    Surface(modifier = modifier) {
        Column {
            // weight(1f) lets the list take the space left after ExpressButtonContainer, so the
            // button stays visible below a long list instead of scrolling away.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                item {
                    ExpressCardHeader(modifier = Modifier, title = stringResource(id = R.string.rejection_title), onCloseButtonClicked = onCloseClicked)
                }
                item {
                    // rejectionMessage is parsed as HTML so tags such as <b> become styled spans,
                    // which toAnnotatedString then converts for Compose Text.
                    val spanned = HtmlCompat.fromHtml(rejection.rejectionMessage, HtmlCompat.FROM_HTML_MODE_COMPACT)
                    Text(
                        text = spanned.toAnnotatedString(),
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .fillMaxWidth(),
                        color = color_neutrals_carbon_grey,
                        style = caption
                    )
                }
                item {
                    RejectionIndicator(
                        modifier = Modifier
                            .padding(start = 16.dp, top = 10.dp, end = 16.dp, bottom = 4.dp)
                            .fillMaxWidth(),
                        rejectionLimitPercentage = rejection.rejectionLimitPercentage,
                        rejectionPercentage = rejection.rejectionPercentage
                    )
                }
                item {
                    Divider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp),
                        color = color_inActive_light
                    )
                }
                // Rows are keyed by the item's hashCode, so two reasons with equal field values
                // would produce the same key.
                itemsIndexed(reasons, key = { _, item -> item.hashCode() }) { index, item ->
                    RejectionReasonItem(
                        modifier = Modifier
                            .padding(start = 16.dp, top = 8.dp, end = 16.dp)
                            .fillMaxWidth()
                            .clickable {
                                // Single selection: deselect the previous reason, then select the tapped one
                                if (selectedReasonIndex.value != index) {
                                    // Clears the old selection by replacing that element with a
                                    // copy, since RejectionReasonItem reads isSelected from the
                                    // item it is given. For example, with reason 0 selected,
                                    // tapping reason 2 sets reasons[0] to unselected and
                                    // reasons[2] to selected. Tapping the already-selected row
                                    // changes nothing, so a reason cannot be deselected.
                                    selectedReasonIndex.value?.let {
                                        reasons[it] = reasons[it].copy(isSelected = false)
                                    }
                                    // The index is updated before the new row is marked, and both
                                    // writes happen in the same click handler, so only one row is
                                    // ever shown as selected.
                                    selectedReasonIndex.value = index
                                    reasons[index] = reasons[index].copy(isSelected = true)
                                }
                            },
                        rejectionReason = item,

                        )
                }
            }
            ExpressButtonContainer {
                // The reason passed on is the current list element, so it carries isSelected =
                // true.
                ExpressPrimaryTextButton(
                    onClick = {
                        selectedReasonIndex.value?.let { index -> onRejectTrip(reasons[index]) }
                    },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = selectedReasonIndex.value != null,
                    text = stringResource(id = R.string.rejection_button_text)
                )
            }
        }
    }
}

@Composable
fun RejectionIndicator(
    modifier: Modifier = Modifier,
    rejectionLimitPercentage: Int,
    rejectionPercentage: Int
) {
    val shape = RoundedCornerShape(40.dp)
    Row(
        modifier = modifier
            .clip(shape = shape)
            .fillMaxWidth()
            .background(color = color_carbon.copy(alpha = 0.04f), shape = shape),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Chooses the colour for the user's own percentage only. With a limit of 25, a value of 20
        // gives success, 25 gives attention and 26 gives alert. The limit column always uses the
        // carbon colours.
        val color = when {
            rejectionPercentage < rejectionLimitPercentage -> {
                color_success_dark
            }
            rejectionPercentage == rejectionLimitPercentage -> {
                color_attention_dark
            }
            else -> {
                color_alert_dark
            }
        }
        Column(
            modifier = Modifier
                .padding(8.dp)
                .weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Both numbers go through the same rejection_percentage_holder format string and get a
            // fixed 32dp height, so the two columns line up.
            PersianText(
                text = stringResource(R.string.rejection_percentage_holder, rejectionPercentage.toString()),
                modifier = Modifier.height(32.dp),
                color = color,
                style = headline5
            )
            PersianText(
                text = stringResource(id = R.string.rejection_yourRejectionPercentage_title),
                color = color,
                style = overline
            )
        }

        // Acts as a 1dp-wide vertical separator between the two weighted halves.
        Divider(
            modifier = Modifier
                .width(1.dp)
                .height(44.dp),
            color = color_carbon.copy(alpha = 0.24f)
        )

        // Padding is applied after weight here but before weight in the left column. Either way,
        // each column takes half of the row's width.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            PersianText(
                text = stringResource(R.string.rejection_percentage_holder, rejectionLimitPercentage.toString()),
                modifier = Modifier.height(32.dp),
                color = color_carbon,
                style = headline5
            )

            PersianText(
                text = stringResource(id = R.string.rejection_rejectionLimitPercentage_title),
                color = color_carbon_light,
                style = overline
            )
        }
    }
}

/**
 * Draws one reason as a bordered card. The border colour and the leading icon both switch on
 * isSelected, so selection is shown only by replacing the item with a copy whose flag differs.
 */
@Composable
fun RejectionReasonItem(
    modifier: Modifier = Modifier,
    rejectionReason: RejectionReasonUi
) = Surface(
    modifier = modifier
        .clip(roundedCornerShape_8dp)
        .border(
            width = 1.dp,
            color = if (rejectionReason.isSelected) color_secondary else color_inActive_light,
            shape = roundedCornerShape_8dp
        )
) {
    Row(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon only mirrors the selection state, so it has no content description.
        Image(
            painter = painterResource(if (rejectionReason.isSelected) R.drawable.ic_selected_secodary else R.drawable.ic_not_selected),
            contentDescription = null
        )
        Spacer(modifier = Modifier.width(16.dp))
        // Applies a subscript baseline shift to the caption style to lower the title next to the
        // icon.
        PersianText(
            text = rejectionReason.title,
            color = color_carbon,
            style = caption.copy(baselineShift = BaselineShift.Subscript)
        )
    }
}

@Preview(showBackground = true, backgroundColor = 0xffffffff)
@Composable
private fun RejectionScreenPreview() {
    // The percentage is one above the limit, so the preview shows the alert colour. The bold tag
    // in the message exercises the HTML rendering path.
    val rejection = RejectionUi(
        rejectionMessage = "با توجه به سوابق امروز شما تا حالا، در صورت لغو این سفر «درصد لغو شما» بیشتر از «درصد لغو مجاز» میشود و حسابکاربری شما<b> به صورت موقت مسدود</b> خواهد شد.",
        rejectionLimitPercentage = 25,
        rejectionPercentage = 26,
        reasons = listOf(
            RejectionReasonUi(
                isSelected = false,
                id = 1,
                code = "1",
                title = "تست"
            )
        )
    )
    // Empty lambdas are used because the preview has no close or reject handling.
    RejectionScreen({}, rejection, {})
}
