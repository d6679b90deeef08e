/*
 * Decides which trips can be offered as the active trip and turns them into ActiveTripCandidate
 * items for the order screen. The one entry point checks trip statuses in a fixed order of
 * precedence. First comes an ASSIGNED trip, then the request to change trip, then a trip waiting
 * at a vendor, then the saved delivery and pickup ids, and finally one trip per vendor. Each
 * branch returns as soon as it applies, so earlier checks shadow later ones. Distances go through
 * DistanceUiMapper, and times are formatted as hours and minutes.
 */
package com.syvarex.express.ui.order.presentation.mapper

import com.syvarex.express.model.Trip
import com.syvarex.express.model.destinationDisplayName
import com.syvarex.express.ui.order.presentation.model.ActiveTripCandidate
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Holds no state of its own; the only mutable object, the date formatter, is local to each call.
 */
object ActiveTripCandidateMapper {
    /**
     * Returns one candidate when a trip is forced or saved, several when a choice is offered, and
     * an empty list when nothing fits. Both ids are compared with id.toLong(), so a null id never
     * matches a trip. isNeedToChangeActiveTrip switches from keeping saved trips to listing every
     * choice.
     */
    fun getActiveTripCandidates(
        allTrips: List<Trip>,
        activeTripIdToPickFromVendor: Long? = null,
        activeTripIdToDeliverToCustomer: Long? = null,
        isNeedToChangeActiveTrip: Boolean = false
    ): List<ActiveTripCandidate> {

        // all() is true on an empty list, so passing no trips also yields no candidates.
        if (allTrips.all { it.tripStatus >= Trip.Status.DELIVERED }) {
            // All trips already delivered → no more candidates
            return emptyList()
        }

        // A new formatter is made per call, so no SimpleDateFormat instance is shared between
        // calls. The fixed US locale keeps the output independent of the device locale.
        val dformat = SimpleDateFormat("HH:mm", Locale.US)

        val activeTripToVendor = allTrips.find { it.tripStatus == Trip.Status.ASSIGNED }

        if (activeTripToVendor != null) { // first assigned trip wins

            // An ASSIGNED trip overrides every argument, including isNeedToChangeActiveTrip, and
            // is returned alone. It is labelled with the vendor name but carries the destination
            // address, the source-to-destination distance and the maximum delivery time.
            return listOf(
                ActiveTripCandidate(
                    tripId = activeTripToVendor.id.toLong(),
                    name = activeTripToVendor.sourceName,
                    distanceUi = DistanceUiMapper.map(activeTripToVendor.fromSourceToDestinationDistance),
                    activeTripCandidateType = ActiveTripCandidate.Type.ToVendor,
                    selectedState = ActiveTripCandidate.State.Enabled,
                    address = activeTripToVendor.destinationAddress,
                    time = activeTripToVendor.maxDeliveryTime?.date?.let { dformat.format(it) }

                )
            )

        }

        // When a change is requested, the saved ids are ignored and every eligible choice is
        // listed.
        if (isNeedToChangeActiveTrip) {

            // ---------------------------------------------------//
            //           Showing from vendor todelivered list
            // ---------------------------------------------------//

            // Everything is picked, just showing orders that have been picked but not yet delivered.

            val allPicked = allTrips.all { it.tripStatus >= Trip.Status.PICKED }
            if (allPicked) {

                // Each trip from PICKED up to, but not including, DELIVERED becomes a ToCustomer
                // choice, kept in allTrips order.
                val deliveringCandidates = allTrips
                    .filter { it.tripStatus >= Trip.Status.PICKED && it.tripStatus < Trip.Status.DELIVERED }
                    .map {
                        ActiveTripCandidate(
                            tripId = it.id.toLong(),
                            name = it.destinationDisplayName(),
                            address = it.destinationAddress,
                            distanceUi = DistanceUiMapper.map(it.fromSourceToDestinationDistance),
                            time = it.maxDeliveryTime?.date?.let { dformat.format(it) },
                            activeTripCandidateType = ActiveTripCandidate.Type.ToCustomer,
                            selectedState = ActiveTripCandidate.State.Enabled

                        )
                    }

                return deliveringCandidates

            }

            // showing one trip per vendor: the one with the lowest status, if not yet picked

            val groupedTrips = allTrips
                .groupBy { it.sourceId }
                .mapNotNull { (_, tripList) -> tripList.minByOrNull { it.tripStatus } }
                .filter { it.tripStatus >= Trip.Status.ACK && it.tripStatus < Trip.Status.PICKED }

            // Taking the lowest status per sourceId keeps a vendor listed while any of its trips
            // is still unpicked. For example, a vendor with one PICKED and one ACK trip shows the
            // ACK trip, while a vendor whose trips are all PICKED drops out. minByOrNull cannot
            // return null here, because every group holds at least one trip.
            return groupedTrips.map {
                // Vendor choices use the distance from the biker to the source and timeToArrive,
                // not the delivery deadline.
                ActiveTripCandidate(
                    tripId = it.id.toLong(),
                    name = it.sourceName,
                    distanceUi = DistanceUiMapper.map(it.fromBikerToSourceDistance),
                    activeTripCandidateType = ActiveTripCandidate.Type.ToVendor,
                    selectedState = ActiveTripCandidate.State.Enabled,
                    address = it.sourceAddress,
                    time = it.timeToArrive?.date?.let {
                        dformat.format(
                            it
                        )
                    }
                )
            }

        } else {

            // ---------------------------------------------------//
            //           Last vendor visited showing
            // ---------------------------------------------------//

            val activeTripToVendor = allTrips.find { it.tripStatus == Trip.Status.AT_RESTAURANT }
            if (activeTripToVendor != null) { // first trip at a vendor

                // This shortcut applies only when no pickup id is saved; a saved id is handled
                // further down.
                if (activeTripIdToPickFromVendor == null) {

                    // The flag is true when some trip still has a status below AT_RESTAURANT. In
                    // that case the trip at the vendor is returned alone. If every trip is at
                    // AT_RESTAURANT or later, control falls through to the checks below.
                    val hasAtRestaurant =
                        allTrips.any { it.tripStatus < Trip.Status.AT_RESTAURANT }
                    if (hasAtRestaurant) {

                        return listOf(
                            ActiveTripCandidate(
                                tripId = activeTripToVendor.id.toLong(),
                                name = activeTripToVendor.sourceName,
                                distanceUi = DistanceUiMapper.map(activeTripToVendor.fromBikerToSourceDistance),
                                activeTripCandidateType = ActiveTripCandidate.Type.ToVendor,
                                selectedState = ActiveTripCandidate.State.Enabled,
                                address = activeTripToVendor.sourceAddress,
                                time = activeTripToVendor.timeToArrive?.date?.let {
                                    dformat.format(it)
                                }
                            )
                        )

                    }


                }

            }

            // ---------------------------------------------------//
            //         activeTripIdToDeliverToCustomer showing
            // ---------------------------------------------------//

            val allPicked = allTrips.all { it.tripStatus >= Trip.Status.PICKED }
            // Once nothing is left to pick up, a saved delivery id that still points at an
            // undelivered trip is kept as the only candidate.
            if (allPicked) {

                // A null id matches no trip.
                val t = allTrips.find { it.id.toLong() == activeTripIdToDeliverToCustomer }
                if (t != null && t.tripStatus < Trip.Status.DELIVERED) {

                    return listOf(
                        ActiveTripCandidate(
                            tripId = t.id.toLong(),
                            name = t.destinationDisplayName(),
                            address = t.destinationAddress,
                            distanceUi = DistanceUiMapper.map(t.fromSourceToDestinationDistance),
                            time = t.maxDeliveryTime?.date?.let { dformat.format(it) },
                            activeTripCandidateType = ActiveTripCandidate.Type.ToCustomer,
                            selectedState = ActiveTripCandidate.State.Enabled
                        )
                    )

                }

                // Without such a saved trip, only trips whose status equals PICKED are offered.
                // The change branch, by contrast, accepts any status from PICKED up to DELIVERED.
                return allTrips
                    .filter { it.tripStatus == Trip.Status.PICKED }
                    .map {
                        ActiveTripCandidate(
                            tripId = it.id.toLong(),
                            name = it.destinationDisplayName(),
                            address = it.destinationAddress,
                            distanceUi = DistanceUiMapper.map(it.fromSourceToDestinationDistance),
                            time = it.maxDeliveryTime?.date?.let { dformat.format(it) },
                            activeTripCandidateType = ActiveTripCandidate.Type.ToCustomer,
                            selectedState = ActiveTripCandidate.State.Enabled
                        )
                    }

            }

            // ---------------------------------------------------//
            //      activeTripIdToPickFromVendor showing
            // ---------------------------------------------------//

            val hasSavedActiveTrip = allTrips.find { it.id.toLong() == activeTripIdToPickFromVendor }
            // A saved pickup id is kept only while its trip is still before PICKED. Once that trip
            // is picked, or if the id is null or unknown, the per-vendor list below is used.
            if (hasSavedActiveTrip != null && hasSavedActiveTrip.tripStatus < Trip.Status.PICKED) {
                return listOf(
                    ActiveTripCandidate(
                        tripId = hasSavedActiveTrip.id.toLong(),
                        name = hasSavedActiveTrip.sourceName,
                        distanceUi = DistanceUiMapper.map(hasSavedActiveTrip.fromBikerToSourceDistance),
                        activeTripCandidateType = ActiveTripCandidate.Type.ToVendor,
                        selectedState = ActiveTripCandidate.State.Enabled,
                        address = hasSavedActiveTrip.sourceAddress,
                        time = hasSavedActiveTrip.timeToArrive?.date?.let {
                            dformat.format(it)
                        }
                    )
                )

            } else {

                // ---------------------------------------------------//
                //                If none                             //
                // ---------------------------------------------------//

                val groupedTrips = allTrips
                    .groupBy { it.sourceId }
                    .mapNotNull { (_, tripList) -> tripList.minByOrNull { it.tripStatus } }
                    .filter { it.tripStatus >= Trip.Status.ACK && it.tripStatus < Trip.Status.PICKED }

                // This is the same per-vendor selection as in the change branch. A vendor whose
                // lowest-status trip is below ACK is left out, so the result can be empty even
                // though undelivered trips remain.
                return groupedTrips.map {
                    ActiveTripCandidate(
                        tripId = it.id.toLong(),
                        name = it.sourceName,
                        distanceUi = DistanceUiMapper.map(it.fromBikerToSourceDistance),
                        activeTripCandidateType = ActiveTripCandidate.Type.ToVendor,
                        selectedState = ActiveTripCandidate.State.Enabled,
                        address = it.sourceAddress,
                        time = it.timeToArrive?.date?.let {
                            dformat.format(it)
                        }
                    )
                }

            }

        }

    }
}
