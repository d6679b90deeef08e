/*
 * Renders a one-row trip summary for an order: a fixed label and the trip's total distance at the
 * start, and, only when a maximum delivery time is present, a second label and that time at the
 * end. Data flows one way from a TripInformation value into text composables, and no state is
 * held.
 */
package com.syvarex.express.ui.order.presentation.tripinforamtion

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.syvarex.express.R
import com.syvarex.express.ui.component.ExpressComposeSettings
import com.syvarex.express.ui.component.PersianText
import com.syvarex.express.ui.designsystem.captionEmphasize
import com.syvarex.express.ui.designsystem.color_carbon_dark
import com.syvarex.express.ui.designsystem.color_carbon_light
import com.syvarex.express.ui.designsystem.overline
import com.syvarex.express.ui.order.presentation.DistanceWithUnit
import com.syvarex.express.ui.order.presentation.model.DistanceUi
import com.syvarex.express.ui.order.presentation.tripinforamtion.model.TripInformation

/**
 * The caller's modifier goes to the Row, so the width it supplies decides how far the weighted
 * spacer can push the delivery time.
 */
@Composable
fun TripInformationComponent(
    tripInformation: TripInformation,
    modifier: Modifier = Modifier
) {
    ExpressComposeSettings {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Labels use the light colour with overline while values use the dark colour with
            // captionEmphasize, so each label reads as secondary to its value.
            PersianText(
                text = "\u0645\u0633\u0627\u0641\u062a \u06a9\u0644\u06cc",
                color = color_carbon_light,
                style = overline
            )
            Spacer(Modifier.width(2.dp))
            // Number and unit get separate styles, repeating the label/value contrast.
            DistanceWithUnit(
                distanceUi = tripInformation.distance,
                distanceTextStyle = captionEmphasize,
                distanceUnitTextStyle = overline,
                distanceTextColor = color_carbon_dark,
                distanceUnitTextColor = color_carbon_light,
            )
            // Takes all width left in the Row, pushing the delivery-time group to the end; with a
            // wrap-content Row there is no spare width and both groups sit side by side.
            Spacer(Modifier.weight(1f))
            // When null, the row ends after the distance and the spacer fills the rest.
            if (tripInformation.maxDeliveryTime != null) {
                PersianText(
                    text = "\u062a\u062d\u0648\u06cc\u0644 \u0628\u0647 \u0645\u0634\u062a\u0631\u06cc \u062a\u0627:",
                    color = color_carbon_light,
                    style = overline
                )
                Spacer(Modifier.width(2.dp))
                PersianText(
                    text = tripInformation.maxDeliveryTime,
                    color = color_carbon_dark,
                    style = captionEmphasize
                )
            }
        }
    }
}

@Preview
@Composable
private fun PreviewTripInformation(){
    ExpressComposeSettings {
        // Sample data: 500 with the meter unit resource and a 15:30 deadline, at full width with
        // 16dp side padding, so both ends of the row show.
        TripInformationComponent(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            tripInformation = TripInformation(
            distance = DistanceUi("500", R.string.distanceUnit_meter),
            maxDeliveryTime = "15:30",
        ))
    }
}
