/*
 * Chooses the instruction string resource for the active trip's status, together with the name to
 * fill into it.
 */
package com.syvarex.express.ui.order.presentation.mapper

import com.syvarex.express.R
import com.syvarex.express.model.Trip
import com.syvarex.express.model.destinationDisplayName
import com.syvarex.express.ui.order.presentation.model.CommandText

object CommandTextMapper {
    /**
     * The vendor name goes with ACK and AT_RESTAURANT, and the customer display name with PICKED.
     * A null trip or any other status returns null.
     */
    fun map(activeTrip: Trip?): CommandText? {
        if (activeTrip == null) return null

        return when (activeTrip.tripStatus) {
            Trip.Status.ACK -> CommandText(
                R.string.commandText_atStateACK,
                activeTrip.sourceName
            )

            Trip.Status.AT_RESTAURANT -> CommandText(
                R.string.commandText_atStateAtRestaurant,
                activeTrip.sourceName
            )

            Trip.Status.PICKED -> CommandText(
                R.string.commandText_atStatePicked,
                activeTrip.destinationDisplayName()
            )

            else -> null
        }
    }
}
