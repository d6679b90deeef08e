/*
 * Shows a list of order-base NFC candidates, lets the user pick exactly one, and confirms that
 * choice. OrderBaseNfcScreen applies the outer shape and background, then hands its inputs to
 * OrderBaseNfcContent. OrderBaseNfcContent keeps its own copy of the candidates and the selected
 * index as Compose state. Tapping a row rewrites every candidate's selectedState, and
 * OrderBaseNfcCandidateItem turns that state into border, icon and text colours. The confirm
 * button stays disabled until a row has been tapped, then passes the chosen candidate to
 * onOrderBaseNfcSelected; onClose is wired only to the header's close button.
 */
package com.syvarex.express.ui.nfc.presentation.orderbase

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.syvarex.express.R
import com.syvarex.express.ui.component.ExpressButtonContainer
import com.syvarex.express.ui.component.ExpressCardHeader
import com.syvarex.express.ui.component.ExpressComposeSettings
import com.syvarex.express.ui.component.ExpressPrimaryTextButton
import com.syvarex.express.ui.component.PersianText
import com.syvarex.express.ui.designsystem.body2
import com.syvarex.express.ui.designsystem.caption
import com.syvarex.express.ui.designsystem.captionEmphasize
import com.syvarex.express.ui.designsystem.color_carbon
import com.syvarex.express.ui.designsystem.color_carbon_dark
import com.syvarex.express.ui.designsystem.color_carbon_light
import com.syvarex.express.ui.designsystem.color_secondary
import com.syvarex.express.ui.designsystem.color_surface_light
import com.syvarex.express.ui.designsystem.roundedCornerShape_6dp
import com.syvarex.express.ui.designsystem.roundedCornerShape_8dp
import com.syvarex.express.ui.nfc.presentation.model.OrderBaseNfcCandidate
import com.syvarex.express.ui.order.presentation.DistanceWithUnit
import com.syvarex.express.ui.order.presentation.model.DistanceUi

/**
 * Public entry point that wraps the content in ExpressComposeSettings and fixes its width, height
 * behaviour and shape; it holds no state of its own.
 */
@Composable
fun OrderBaseNfcScreen(
    orderBaseNfcCandidates: List<OrderBaseNfcCandidate>,
    onOrderBaseNfcSelected: (OrderBaseNfcCandidate) -> Unit,
    onClose: () -> Unit,
) {
    // The clip rounds only the top two corners, so the bottom of the background drawn afterwards
    // is cut square by that clip.
    ExpressComposeSettings {
        OrderBaseNfcContent(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .clip(
                    RoundedCornerShape(
                        topStart = 6.dp,
                        topEnd = 6.dp
                    )
                )
                .background(
                    color = color_surface_light,
                    shape = roundedCornerShape_6dp
                ),
            orderBaseNfcCandidates = orderBaseNfcCandidates,
            onOrderBaseNfcSelected = onOrderBaseNfcSelected,
            onClose = onClose
        )
    }
}

@Composable
internal fun OrderBaseNfcContent(
    modifier: Modifier,
    orderBaseNfcCandidates: List<OrderBaseNfcCandidate>,
    onOrderBaseNfcSelected: (OrderBaseNfcCandidate) -> Unit,
    onClose: () -> Unit,
) {
    // Because remember has no key, the parameter is copied only on first composition. A different
    // list passed in later is not shown, and every selection change is written to this copy, never
    // to the caller's list.
    val candidates = remember {
        mutableStateListOf<OrderBaseNfcCandidate>().apply {
            addAll(orderBaseNfcCandidates)
        }
    }
    // Holds the position in candidates of the picked row, not its tripId; null means nothing has
    // been tapped yet.
    val selectedIndex = remember { mutableStateOf<Int?>(null) }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ExpressCardHeader(
            title = stringResource(id = R.string.nfcOrderBaseBottomSheet_headerText),
            onCloseButtonClicked = onClose
        )
        PersianText(
            text = stringResource(id = R.string.nfcOrderBaseBottomSheet_descriptionText),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            style = body2,
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Replacing an element of the snapshot list below is observed by Compose, so every row
        // recomposes with its new selectedState after a tap.
        candidates.forEachIndexed { index, candidate ->
            val interactionSource = remember { MutableInteractionSource() }
            // The keys are the index and the two state holders themselves, which keep their
            // identity, so the lambda is rebuilt only when the position changes. It reads
            // selectedIndex.value when clicked, not when built, so it always sees the latest
            // selection.
            val itemOnClick = remember(
                key1 = index,
                key2 = candidates,
                key3 = selectedIndex,
            ) {
                {
                    // Selecting a candidate marks it selected and disables all the others
                    if (selectedIndex.value == null || selectedIndex.value != index) {
                        // Tapping the row that is already selected skips this whole block and
                        // changes nothing.
                        selectedIndex.value = index
                        // copy keeps name, distance, address, count and tripId and replaces only
                        // selectedState, so the list element is a new object and triggers
                        // recomposition.
                        candidates[index] = candidates[index].copy(
                            selectedState = OrderBaseNfcCandidate.State.Selected
                        )
                        // Every other index is set to Disabled; Enabled is never assigned here.
                        // For example, with three rows, tapping row 1 gives Disabled, Selected,
                        // Disabled. Tapping row 0 next gives Selected, Disabled, Disabled. A
                        // Disabled row therefore stays tappable and can become Selected.
                        for (restIndex in 0..candidates.lastIndex) {
                            if (selectedIndex.value == null || restIndex != selectedIndex.value) {
                                candidates[restIndex] = candidates[restIndex].copy(
                                    selectedState = OrderBaseNfcCandidate.State.Disabled
                                )
                            }
                        }
                    }
                }
            }
            // The clickable modifier sits on the row's modifier, so the whole padded card, border
            // included, is the tap target.
            OrderBaseNfcCandidateItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = itemOnClick,
                    ),
                orderBaseNfcCandidate = candidate
            )
            // Adds a 12dp gap between rows only, with none after the last, so an empty or one-item
            // list adds no gap.
            if (index != candidates.lastIndex) {
                Spacer(modifier = Modifier.height(12.dp))
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
        ExpressButtonContainer {
            // The confirm button owns the only path that reports a choice back to the caller; the
            // rows never call onOrderBaseNfcSelected themselves.
            ExpressPrimaryTextButton(
                onClick = remember(
                    key1 = onOrderBaseNfcSelected,
                    key2 = candidates,
                    key3 = selectedIndex,
                ) {
                    {
                        // The non-null assertion holds because the button is enabled only while
                        // selectedIndex is set. The candidate passed on is the local copy, whose
                        // selectedState is already Selected.
                        onOrderBaseNfcSelected(candidates[selectedIndex.value!!])
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                enabled = selectedIndex.value != null && candidates.any { it.selectedState == OrderBaseNfcCandidate.State.Selected },
                text = stringResource(id = R.string.confirm)
            )
        }
    }
}

/**
 * Draws one candidate card, with every colour and the radio icon chosen from selectedState alone.
 * It keeps no state and does not handle clicks; those come through the modifier.
 */
@Composable
fun OrderBaseNfcCandidateItem(
    modifier: Modifier,
    orderBaseNfcCandidate: OrderBaseNfcCandidate,
) {
    val candidate = orderBaseNfcCandidate
    // The order matters: clip, then border, then padding. The border is drawn on the clipped 8dp
    // shape, and the 12dp by 16dp padding insets the content inside the border rather than outside
    // it.
    Surface(
        modifier = modifier
            .clip(roundedCornerShape_8dp)
            .border(
                width = 1.dp,
                color = when (candidate.selectedState) {
                    // The border is the secondary colour when selected. It is carbon at 24% alpha
                    // when enabled and only 6% when disabled, which is what visually separates
                    // untouched rows from rows pushed out by another selection.
                    OrderBaseNfcCandidate.State.Selected -> color_secondary
                    OrderBaseNfcCandidate.State.Enabled -> color_carbon.copy(
                        alpha = 0.24f
                    )
                    OrderBaseNfcCandidate.State.Disabled -> color_carbon.copy(
                        alpha = 0.06f
                    )
                },
                shape = roundedCornerShape_8dp,
            )
            .padding(
                horizontal = 12.dp,
                vertical = 16.dp
            )
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Only Selected gets the filled circle. Enabled and Disabled share the empty circle
            // and differ only through the border and text colours.
            Image(
                painter = painterResource(
                    id = when (candidate.selectedState) {
                        OrderBaseNfcCandidate.State.Selected -> R.drawable.ic_circle_selected_20
                        OrderBaseNfcCandidate.State.Enabled -> R.drawable.ic_not_selected_circle_20
                        OrderBaseNfcCandidate.State.Disabled -> R.drawable.ic_not_selected_circle_20
                    }
                ),
                contentDescription = null,
                modifier = Modifier.size(20.dp)
            )
            Spacer(modifier = Modifier.width(8.dp))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) lets the name take the remaining width, pushing the distance and
                    // item count to the row's end.
                    PersianText(
                        text = candidate.name,
                        modifier = Modifier.weight(1f),
                        style = captionEmphasize,
                        color = when (candidate.selectedState) {
                            OrderBaseNfcCandidate.State.Selected -> color_secondary
                            OrderBaseNfcCandidate.State.Enabled -> color_carbon_dark
                            OrderBaseNfcCandidate.State.Disabled -> color_carbon_light
                        }
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Icon(
                        painter = painterResource(id = R.drawable.ic_map_16),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = when (candidate.selectedState) {
                            OrderBaseNfcCandidate.State.Selected -> color_secondary
                            OrderBaseNfcCandidate.State.Enabled -> color_carbon_dark
                            OrderBaseNfcCandidate.State.Disabled -> color_carbon_light
                        }
                    )
                    Spacer(modifier = Modifier.width(2.dp))
                    // DistanceWithUnit receives the same colour for value and unit, following the
                    // same three-way state mapping as the name and icons.
                    DistanceWithUnit(
                        distanceUi = candidate.distance,
                        distanceUnitTextColor = when (candidate.selectedState) {
                            OrderBaseNfcCandidate.State.Selected -> color_secondary
                            OrderBaseNfcCandidate.State.Enabled -> color_carbon_dark
                            OrderBaseNfcCandidate.State.Disabled -> color_carbon_light
                        },
                        distanceTextColor = when (candidate.selectedState) {
                            OrderBaseNfcCandidate.State.Selected -> color_secondary
                            OrderBaseNfcCandidate.State.Enabled -> color_carbon_dark
                            OrderBaseNfcCandidate.State.Disabled -> color_carbon_light
                        }
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Icon(
                        painter = painterResource(id = R.drawable.ic_order_item_count_16),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = when (candidate.selectedState) {
                            OrderBaseNfcCandidate.State.Selected -> color_secondary
                            OrderBaseNfcCandidate.State.Enabled -> color_carbon_dark
                            OrderBaseNfcCandidate.State.Disabled -> color_carbon_light
                        }
                    )
                    Spacer(modifier = Modifier.width(2.dp))
                    // The count is converted to a string and passed as the format argument of the
                    // item-count resource.
                    PersianText(
                        text = stringResource(
                            id = R.string.nfcOrderBaseBottomSheet_orderItemCount,
                            candidate.orderItemCount.toString()
                        ),
                        style = caption,
                        color = when (candidate.selectedState) {
                            OrderBaseNfcCandidate.State.Selected -> color_secondary
                            OrderBaseNfcCandidate.State.Enabled -> color_carbon_dark
                            OrderBaseNfcCandidate.State.Disabled -> color_carbon_light
                        }
                    )
                }
                // The address uses its own mapping: carbon_dark when selected and plain carbon
                // when enabled. It keeps the selected row readable without giving the address the
                // secondary colour.
                PersianText(
                    modifier = Modifier.padding(top = 4.dp),
                    text = candidate.address,
                    style = caption,
                    color = when (candidate.selectedState) {
                        OrderBaseNfcCandidate.State.Selected -> color_carbon_dark
                        OrderBaseNfcCandidate.State.Enabled -> color_carbon
                        OrderBaseNfcCandidate.State.Disabled -> color_carbon_light
                    }
                )
            }
        }
    }
}

/**
 * Renders the full screen with two fixed candidates and empty callbacks, so the selection
 * behaviour can be tried in the preview.
 */
@Preview
@Composable
private fun PreviewActiveTripScreen() {
    // No selectedState is passed, so these rows start with whatever default OrderBaseNfcCandidate
    // defines. The distance values are plain strings shown as given.
    val candidates = listOf(
        OrderBaseNfcCandidate(
            tripId = 1L,
            name = "رستوران الف",
            distance = DistanceUi(
                distanceValue = "300",
                distanceUnitStringId = R.string.distanceUnit_meter
            ),
            address = "خیابان نمونه، پلاک ۱",
            orderItemCount = 12
        ),
        OrderBaseNfcCandidate(
            tripId = 2L,
            name = "رستوران ب",
            distance = DistanceUi(
                distanceValue = "3,1",
                distanceUnitStringId = R.string.distanceUnit_kiloMeter
            ),
            address = "خیابان نمونه، پلاک ۱",
            orderItemCount = 8
        )
    )
    OrderBaseNfcScreen(
        orderBaseNfcCandidates = candidates,
        onOrderBaseNfcSelected = { },
        onClose = { }
    )
}
