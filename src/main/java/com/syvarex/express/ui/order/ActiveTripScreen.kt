/*
 * Renders a card that lists active trip candidates, lets the user pick exactly one, and hands the
 * confirmed pick to a callback. ActiveTripScreen wraps ActiveTripContent in
 * ExpressComposeSettings. ActiveTripContent chooses the header and message strings from the
 * candidates' types and copies the incoming list into remembered state. It draws each entry with
 * ActiveTripCandidateItem. A tap rewrites the selection state of the stored entries, which
 * re-renders the items and enables the confirm button. ActiveTripCandidateItem only maps a
 * candidate's selectedState to border, text and icon styling.
 */
package com.syvarex.express.ui.order

import androidx.compose.foundation.Image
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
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
import com.syvarex.express.ui.component.ExpressCard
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
import com.syvarex.express.ui.designsystem.roundedCornerShape_8dp
import com.syvarex.express.ui.order.presentation.DistanceWithUnit
import com.syvarex.express.ui.order.presentation.model.ActiveTripCandidate
import com.syvarex.express.ui.order.presentation.model.DistanceUi

/**
 * Public entry point that fixes the card to full width; all selection logic lives in
 * ActiveTripContent.
 */
@Composable
fun ActiveTripScreen(
    activeTripCandidates: List<ActiveTripCandidate>,
    onActiveTripSelected: (ActiveTripCandidate) -> Unit
) {
    ExpressComposeSettings {
        ActiveTripContent(
            modifier = Modifier
                .fillMaxWidth(),
            activeTripCandidates = activeTripCandidates,
            onActiveTripSelected = onActiveTripSelected
        )
    }
}

@Composable
fun ActiveTripContent(
    modifier: Modifier,
    activeTripCandidates: List<ActiveTripCandidate>,
    onActiveTripSelected: (ActiveTripCandidate) -> Unit
) {

    // The vendor texts are used only when every candidate is ToVendor; a mix of types falls to the
    // customer texts. Because all on an empty list returns true, an empty list also shows the
    // vendor texts.
    val isCandidatesPickingFromVendor =
        activeTripCandidates.all { it.activeTripCandidateType == ActiveTripCandidate.Type.ToVendor }
    val headerTextRes = if (isCandidatesPickingFromVendor) {
        R.string.bottomSheet_selectActiveOrder_selectVendorHeaderText
    } else {
        R.string.bottomSheet_selectActiveOrder_selectCustomerHeaderText
    }
    val messageRes = if (isCandidatesPickingFromVendor) {
        R.string.bottomSheet_selectActiveOrder_message_toPickFromVendor
    } else {
        R.string.bottomSheet_selectActiveOrder_message_toDeliverToCustomer
    }

    // The list is copied once, on first composition, with no remember key, so a later
    // activeTripCandidates argument does not replace these entries while this composable stays in
    // composition. Selection edits are written here, not to the caller's list.
    val candidatesState = remember { mutableStateListOf<ActiveTripCandidate>().apply { addAll(activeTripCandidates) } }
    // Holds the index of the picked entry in candidatesState; null means nothing has been picked
    // yet, and it drives both the tap guard and the button.
    val selectedCandidateIndexState: MutableState<Int?> = remember { mutableStateOf(null) }

    ExpressCard(
        modifier = modifier,
        content = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                ExpressCardHeader(
                    title = stringResource(id = headerTextRes)
                )

                // weight(1f, fill = false) lets the list shrink to its content but never grow past
                // the space left under the header, so long lists scroll while the button below
                // stays on screen.
                Column(
                    modifier = Modifier
                        .weight(1f, fill = false)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    PersianText(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        text = stringResource(id = messageRes),
                        style = body2
                    )

                    Spacer(modifier = Modifier.height(8.dp))

                    // Iterating a snapshot state list means that replacing an entry in the click
                    // handler recomposes this loop with the updated candidate.
                    candidatesState.forEachIndexed { index, candidate ->
                        val interactionSource = remember { MutableInteractionSource() }
                        ActiveTripCandidateItem(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp)
                                .clickable(interactionSource = interactionSource, indication = null) {
                                    // Tapping the already-selected item does nothing, so a
                                    // selection can be moved but never cleared. Example with three
                                    // items: tapping 1 makes 1 Selected and 0 and 2 Disabled.
                                    // Tapping 0 next makes 0 Selected and 1 Disabled. Disabled
                                    // items stay clickable.
                                    if (selectedCandidateIndexState.value != index) {
                                        selectedCandidateIndexState.value = index
                                        // Entries are replaced via copy rather than changed in
                                        // place, so the state list sees a new element and triggers
                                        // recomposition.
                                        candidatesState[index] =
                                            candidatesState[index].copy(selectedState = ActiveTripCandidate.State.Selected)
                                        // Every other index, including any previously selected
                                        // one, is forced to Disabled, leaving a single Selected
                                        // entry.
                                        for (i in 0..candidatesState.lastIndex) {
                                            if (selectedCandidateIndexState.value != i) {
                                                candidatesState[i] = candidatesState[i].copy(
                                                    selectedState = ActiveTripCandidate.State.Disabled
                                                )
                                            }
                                        }
                                    }
                                },
                            activeTripCandidate = candidate
                        )
                        // The 12dp gap is added only between items, never after the last one.
                        if (index != candidatesState.lastIndex) {
                            Spacer(modifier = Modifier.height(12.dp))
                        }
                    }

                    Spacer(modifier = Modifier.height(8.dp))
                }

                // Button
                ExpressButtonContainer {
                    // The button is enabled only after a tap has set the index and an entry
                    // actually holds Selected.
                    val isCandidateSelected =
                        if (selectedCandidateIndexState.value != null) {
                            candidatesState.any { it.selectedState == ActiveTripCandidate.State.Selected }
                        } else {
                            false
                        }
                    // The non-null assertion relies on the button staying disabled while the index
                    // is null.
                    ExpressPrimaryTextButton(
                        onClick = { onActiveTripSelected(candidatesState[selectedCandidateIndexState.value!!]) },
                        modifier = Modifier.fillMaxWidth(),
                        enabled = isCandidateSelected,
                        text = stringResource(R.string.confirm)
                    )
                }
            }
        }
    )
}

/**
 * Stateless renderer: it reads only selectedState, name, distanceUi, time and address, and leaves
 * click handling to the modifier passed in.
 */
@Composable
fun ActiveTripCandidateItem(
    modifier: Modifier,
    activeTripCandidate: ActiveTripCandidate
) {

    // Each of these when expressions covers all three State values, so adding a state would need a
    // new branch in each one.
    val borderColor =
        when (activeTripCandidate.selectedState) {
            ActiveTripCandidate.State.Selected -> color_secondary
            ActiveTripCandidate.State.Enabled -> color_carbon.copy(alpha = 0.24f)
            ActiveTripCandidate.State.Disabled -> color_carbon.copy(alpha = 0.06f)
        }

    val selectedIconRes =
        when (activeTripCandidate.selectedState) {
            // Enabled and Disabled share the empty-circle icon; the two states differ only in
            // border and text colors.
            ActiveTripCandidate.State.Selected -> R.drawable.ic_circle_selected_20
            ActiveTripCandidate.State.Enabled -> R.drawable.ic_not_selected_circle_20
            ActiveTripCandidate.State.Disabled -> R.drawable.ic_not_selected_circle_20
        }

    val addressTextColor =
        when (activeTripCandidate.selectedState) {
            ActiveTripCandidate.State.Selected -> color_carbon_dark
            ActiveTripCandidate.State.Enabled -> color_carbon
            ActiveTripCandidate.State.Disabled -> color_carbon_light
        }

    val candidateHeaderColor =
        when (activeTripCandidate.selectedState) {
            ActiveTripCandidate.State.Selected -> color_secondary
            ActiveTripCandidate.State.Enabled -> color_carbon_dark
            ActiveTripCandidate.State.Disabled -> color_carbon_light
        }

    // clip and border come before padding, so the 12dp/16dp padding sits inside the rounded border
    // instead of outside it.
    Surface(
        modifier = modifier
            .clip(shape = roundedCornerShape_8dp)
            .border(width = 1.dp, color = borderColor, shape = roundedCornerShape_8dp)
            .padding(horizontal = 12.dp, vertical = 16.dp)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {

            // Item start icon
            Image(
                modifier = Modifier.size(20.dp),
                painter = painterResource(selectedIconRes),
                contentDescription = null
            )

            Spacer(modifier = Modifier.width(8.dp))

            // Text Content
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Header Text
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // weight(1f) gives the name all leftover width, pushing the distance and time
                    // group to the row's end.
                    PersianText(
                        modifier = Modifier.weight(1f),
                        text = activeTripCandidate.name,
                        color = candidateHeaderColor,
                        style = captionEmphasize
                    )

                    Spacer(modifier = Modifier.width(8.dp))

                    Icon(
                        modifier = Modifier.size(16.dp),
                        painter = painterResource(R.drawable.ic_map_16),
                        contentDescription = null,
                        tint = candidateHeaderColor
                    )

                    Spacer(modifier = Modifier.width(2.dp))

                    // The name, map icon, distance, and time all use the same header color, so the
                    // whole row dims together when the item is Disabled.
                    DistanceWithUnit(
                        distanceUi = activeTripCandidate.distanceUi,
                        distanceTextColor = candidateHeaderColor,
                        distanceUnitTextColor = candidateHeaderColor
                    )

                    // This spacer is drawn even when time is null, leaving an 8dp gap at the end
                    // of the row.
                    Spacer(modifier = Modifier.width(8.dp))

                    // With a null time, both the clock icon and the time text are omitted.
                    activeTripCandidate.time?.let { time ->
                        Icon(
                            modifier = Modifier.size(16.dp),
                            painter = painterResource(R.drawable.ic_circle_clock_20),
                            contentDescription = null,
                            tint = candidateHeaderColor
                        )
                        Spacer(modifier = Modifier.width(2.dp))
                        PersianText(text = time, color = candidateHeaderColor, style = caption)
                    }
                }

                // Address Text
                PersianText(
                    modifier = Modifier.padding(top = 4.dp),
                    text = activeTripCandidate.address,
                    color = addressTextColor,
                    style = caption
                )
            }
        }
    }
}

/**
 * Preview with two ToVendor candidates, so the vendor header and message are shown; distances are
 * passed as already-formatted strings along with a unit string resource.
 */
@Preview
@Composable
private fun PreviewActiveTripScreen() {
    ActiveTripScreen(
        activeTripCandidates = listOf(
            ActiveTripCandidate(
                tripId = 1,
                name = "رستوران الف",
                distanceUi = DistanceUi(
                    distanceValue = "300",
                    distanceUnitStringId = R.string.distanceUnit_meter
                ),
                activeTripCandidateType = ActiveTripCandidate.Type.ToVendor,
                address = "خیابان نمونه، کوچه اول، پلاک ۱",
                time = "۱۳:۳۰"
            ),
            ActiveTripCandidate(
                tripId = 2,
                name = "رستوران ب",
                distanceUi = DistanceUi(
                    distanceValue = "3,1",
                    distanceUnitStringId = R.string.distanceUnit_kiloMeter
                ),
                activeTripCandidateType = ActiveTripCandidate.Type.ToVendor,
                address = "خیابان نمونه، کوچه اول، پلاک ۱",
                time = "18:۳۰"
            )
        ),
        onActiveTripSelected = {}
    )
}
