/*
 * Gson form of the last delivered trip's issue data, mapped to the domain model.
 */
package com.syvarex.express.ui.profile.bikerissues.data

import com.google.gson.annotations.SerializedName
import com.syvarex.express.common.commonmodels.RemoteModel
import com.syvarex.express.ui.profile.bikerissues.domain.model.LastDeliveredTripIssue

data class LastDeliveredTripIssueRemote(
    @SerializedName("tripId")
    val tripId: Int,
    @SerializedName("destinationName")
    val destinationName: String,
    @SerializedName("destinationAddress")
    val destinationAddress: String,
    @SerializedName("destinationPhone")
    val destinationPhone: String
) : RemoteModel<LastDeliveredTripIssue> {
    override fun mapToDomain(): LastDeliveredTripIssue {
        // Arguments are positional, so their order must stay the same as the
        // LastDeliveredTripIssue constructor's: trip id, name, address, phone.
        return LastDeliveredTripIssue(
            tripId,
            destinationName,
            destinationAddress,
            destinationPhone
        )
    }
}
