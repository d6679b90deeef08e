/*
 * Parcelable row data for a trip that can be made active, with its display distance,
 * customer-or-vendor direction and selection state, which defaults to Enabled.
 */
package com.syvarex.express.ui.order.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ActiveTripCandidate(

        val tripId: Long,

        val name: String,

        val distanceUi: DistanceUi,

        val activeTripCandidateType: Type,

        val selectedState: State = State.Enabled,

        val address: String,

        val time: String?

) : Parcelable {

    enum class Type {
        ToCustomer,
        ToVendor
    }

    enum class State {
        Selected,
        Enabled,
        Disabled
    }
}
