/*
 * Chooses the label, optional batch step and next status for the active trip's primary action
 * button, based on its status and the other trips. Unhandled statuses, or a status with no next
 * status, yield null. Picked trips may also carry a cash-on-delivery model or a return address.
 */
package com.syvarex.express.ui.order.presentation.dualaction.mapper

import com.syvarex.express.R
import com.syvarex.express.model.Trip
import com.syvarex.express.network.response.filterBatchedTrips
import com.syvarex.express.ui.order.presentation.dualaction.model.TripPrimaryActionButtonInfo
import com.syvarex.express.ui.order.presentation.model.PaymentConfirmationModel

object TripPrimaryActionButtonInfoMapper {
    fun map(trips: List<Trip>, activeTrip: Trip): TripPrimaryActionButtonInfo? {
        // An empty list throws IllegalArgumentException instead of returning null, so callers must
        // pass at least one trip.
        require(trips.isNotEmpty()) { "trips must not be empty" }
        val (text, index) = when (activeTrip.tripStatus) {
            Trip.Status.ASSIGNED -> {
                // Any trip left by filterBatchedTrips selects the batched text; no step is shown
                // in this state.
                if (hasAtLeastOneTrip(allTrips = trips)) {
                    Pair(R.string.orderPrimaryActionButton_BatchedTripAtAssignState_Text, null)
                } else {
                    Pair(R.string.orderPrimaryActionButton_SingleTripAtAssignState_Text, null)
                }
            }
            Trip.Status.ACK -> {
                val batchIndex = trips.groupBy { it.sourceId }
                    .let {
                        if (it.size > 1) {
                            val tripIndex = it.asSequence()
                                .indexOfFirst { entry -> entry.key == activeTrip.sourceId }
                            return@let R.string.orderPrimaryActionButton_BatchedTripAtACKState_Text to tripIndex + 1
                        }
                        R.string.orderPrimaryActionButton_SingleTripAtACKState_Text to null
                    }
                    .takeIf {
                        it.second != null
                    }
                batchIndex ?: Pair(R.string.orderPrimaryActionButton_SingleTripAtACKState_Text, null)
            }
            Trip.Status.AT_RESTAURANT -> {
                // Counts trips sharing the active trip's source, itself included; two or more mean
                // a batched pickup, with no step.
                val atRestaurantTripsPerSource = trips.filter { it.sourceId == activeTrip.sourceId }
                if (atRestaurantTripsPerSource.size > 1) {
                    Pair(R.string.orderPrimaryActionButton_BatchedTripAtAtRestaurantState_Text, null)
                } else {
                    Pair(R.string.orderPrimaryActionButton_SingleTripAtAtRestaurantState_Text, null)
                }
            }
            Trip.Status.PICKED -> {
                // With more than one trip the step is the active trip's one-based position in the
                // full list, e.g. third gives 3; a one-trip list gives the single text.
                val batchIndex = trips
                    .takeIf {
                        it.size > 1
                    }
                    ?.indexOfFirst {
                        it.id == activeTrip.id
                    }
                    ?.plus(1)
                if (batchIndex != null) {
                    Pair(
                        R.string.orderPrimaryActionButton_BatchedTripAtPickedState_Text,
                        batchIndex
                    )
                } else {
                    Pair(R.string.orderPrimaryActionButton_SingleTripAtPickedState_Text, null)
                }
            }
            else -> return null
        }
        // The next status depends on whether the trip is an express request; if there is none, no
        // button is produced.
        val nextTripStatus = activeTrip.tripStatus
            .nextStatus(isExpressRequest = activeTrip.expressRequestStatus.isExpressRequest) ?: return null
        // Animation timing uses the timestamp gap times 1000: unassign 100, current 70 and assign
        // 40 give 30000 ms and a ratio of 30/60 = 0.5; a passed deadline clamps both to 0.
        return TripPrimaryActionButtonInfo(
            nextTripStatus = nextTripStatus,
            activeTripId = activeTrip.id.toLong(),
            stringId = text,
            step = index,
            paymentModel = if (activeTrip.expressRequestStatus.isExpressRequest && activeTrip.tripStatus == Trip.Status.PICKED) {
                // Shown only for express requests already picked, with the order cost as the
                // price.
                PaymentConfirmationModel(
                    title = R.string.paymentConfirmation_cashOnDeliveryTitle,
                    contentMessages = listOf(R.string.paymentConfirmation_cashOnDeliveryContentAtDelivery),
                    buttonMessage = R.string.paymentConfirmation_cashOnDeliveryBtn,
                    price = activeTrip.orderCost,
                    badge = R.drawable.ic_transaction_outliner
                )
            } else {
                null
            },
            roundedTrip = if (activeTrip.expressRequestStatus.isRoundTrip && activeTrip.tripStatus == Trip.Status.PICKED) {
                // Only picked round trips pass the source address; every other case passes null.
                activeTrip.sourceAddress
            } else {
                null
            },
            haveAnimation = activeTrip.tripStatus == Trip.Status.ASSIGNED,
            durationAnimationMillis = (activeTrip.unAssigningTimestamp - activeTrip.currentTimestamp).coerceAtLeast(0).toInt() * 1000,
            remainingAnimationRatio = (activeTrip.unAssigningTimestamp - activeTrip.currentTimestamp).coerceAtLeast(0)
                .toFloat() / (activeTrip.unAssigningTimestamp - activeTrip.assignTimestamp).toFloat()
        )
    }

    /**
     * True when filterBatchedTrips leaves any trip in the list.
     */
    private fun hasAtLeastOneTrip(allTrips: List<Trip>): Boolean {
        return allTrips.filterBatchedTrips().isNotEmpty()
    }
}
