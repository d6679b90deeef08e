/*
 * Carries a rejection warning with counts, optional percentage and limit, and an HTML message.
 */
package com.syvarex.express.network.response

import java.io.Serializable

/**
 * Implements Serializable, so instances can be written with Java serialization.
 */
class RejectionResponse(
        var warning: Boolean,
        var rejectionRequiredTrip: String?,
        var blockDays: String?,
        var remainingAllowedTrip: String?,
        val percentage: Int?,
        val limit: Int?,
        val htmlMessage: String

) : Serializable
