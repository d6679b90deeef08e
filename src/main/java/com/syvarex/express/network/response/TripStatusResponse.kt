/*
 * Reports a trip's status with a message, trip id and two authentication flags, each bound to an
 * explicit JSON key.
 */
package com.syvarex.express.network.response

import com.google.gson.annotations.SerializedName
import com.syvarex.express.model.Trip

/**
 * The defaults, 0 for tripId and false for both flags, apply when Kotlin code omits those
 * arguments.
 */
class TripStatusResponse(
        @SerializedName("status")
        var status: Trip.Status,

        @SerializedName("message")
        var message: String,

        @SerializedName("tripId")
        var tripId: Long = 0L,

        @SerializedName("show_authentication")
        val showAuthentication: Boolean = false,

        @SerializedName("is_authentication_expired")
        val isAuthenticationExpired: Boolean = false
)
