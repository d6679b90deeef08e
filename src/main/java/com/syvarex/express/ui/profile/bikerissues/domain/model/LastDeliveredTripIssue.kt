/*
 * Holds the trip id and destination contact details of the last delivered trip.
 */
package com.syvarex.express.ui.profile.bikerissues.domain.model

data class LastDeliveredTripIssue(
    val tripId: Int,
    val destinationName: String,
    val destinationAddress: String,
    val destinationPhone: String
)
