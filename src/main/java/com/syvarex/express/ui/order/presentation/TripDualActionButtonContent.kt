/*
 * Lays out one row with the secondary (NFC or reject) button at the start and the primary action
 * button after it. Each button's click hands its own info object from info to its callback, so
 * callers get the data of the button that was pressed. Only the primary button gets
 * isActionButtonEnabled; this row passes no enabled flag to the secondary button.
 */
package com.syvarex.express.ui.order.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.syvarex.express.ui.order.presentation.dualaction.model.TripDualActionButtonInfo
import com.syvarex.express.ui.order.presentation.dualaction.model.TripPrimaryActionButtonInfo
import com.syvarex.express.ui.order.presentation.dualaction.model.TripSecondaryActionButtonInfo

@Composable
internal fun TripDualActionButtonContent(
    info: TripDualActionButtonInfo,
    onNfcOrRejectButtonClicked: (secondaryInfo: TripSecondaryActionButtonInfo) -> Unit,
    isActionButtonEnabled: Boolean,
    onStateChangeButtonClick: (tripPrimaryActionBtnInfo: TripPrimaryActionButtonInfo) -> Unit,
) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is loaded from the drawable resource id held in the secondary info.
        NFCButton(
            painter = painterResource(info.secondaryActionButtonInfo.drawable),
            onClick = {
                onNfcOrRejectButtonClicked(info.secondaryActionButtonInfo)
            },
        )
        // weight(1f) gives the primary button all the width left after the NFC button and the 16dp
        // start gap.
        OrderPrimaryActionButton(
            modifier =
                Modifier
                    .padding(start = 16.dp)
                    .fillMaxWidth()
                    .weight(1f),
            tripPrimaryActionButtonInfo = info.primaryActionButtonInfo,
            isActionButtonEnabled = isActionButtonEnabled,
            onClick = {
                onStateChangeButtonClick(
                    info.primaryActionButtonInfo,
                )
            },
        )
    }
}
