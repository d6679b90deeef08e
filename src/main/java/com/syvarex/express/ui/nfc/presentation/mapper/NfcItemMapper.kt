/*
 * Builds the ordered report menu for one trip. It starts with a general header and section holding
 * the given reasons. Next comes an optional map-report section, depending on the trip's status and
 * destination. It always ends with an other-reasons header and a call-support entry.
 */
package com.syvarex.express.ui.nfc.presentation.mapper

import com.syvarex.express.R
import com.syvarex.express.model.Trip
import com.syvarex.express.ui.nfc.domain.model.NfcReason
import com.syvarex.express.ui.nfc.presentation.model.NfcItem
import timber.log.Timber

object NfcItemMapper {

    fun map(trip: Trip, nfcReasons: List<NfcReason>): List<NfcItem> {
        val reportMenu = mutableListOf<NfcItem>()

        reportMenu.add(
            NfcItem.NfcSectionHeader(
                title = R.string.nfc_generalSection_title
            )
        )
        reportMenu.add(
            NfcItem.NfcSection(
                items = nfcReasons
            )
        )

        // Trips in ASSIGNED status never get the map section.
        if (trip.tripStatus != Trip.Status.ASSIGNED) {
            // Map reporting is offered before PICKED, or once any destination coordinate is known.
            // For example, a PICKED trip with both destinationLat and destinationLongt null falls
            // to the log branch.
            if (trip.tripStatus < Trip.Status.PICKED || trip.destinationLat != null || trip.destinationLongt != null) {
                reportMenu.add(
                    NfcItem.NfcSectionHeader(
                        title = R.string.nfc_mapSection_title,
                        icon = R.drawable.ic_map_24
                    )
                )
                // A single fixed reason with id 1401, marked as not order-based.
                reportMenu.add(
                    NfcItem.NfcSection(
                        items = listOf(NfcReason(1401L, "mapReportIssue", titleStringId = R.string.nfc_mapReport_reasonTitle, isOrderBase = false)),
                    )
                )
            } else {
                Timber.e("We haven't destination Location so we couldn't show map report for to destination")
            }
        }

        reportMenu.add(
            NfcItem.NfcSectionHeader(
                title = R.string.nfc_otherReasonSection_title
            )
        )
        reportMenu.add(
            NfcItem.CallWithSupport
        )

        return reportMenu
    }

}
