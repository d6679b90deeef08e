/*
 * Builds address presentation models from trips. It filters the assigned trips, lets the factory
 * choose a strategy, then hands all inputs to that strategy.
 */
package com.syvarex.express.ui.order.presentation.address.mapper

import com.syvarex.express.model.Trip
import com.syvarex.express.network.response.filterAssignedTrips
import com.syvarex.express.ui.order.presentation.address.model.AddressPresentationModel

object AddressMapper {

    fun map(
        trips: List<Trip>,
        isExpand: Boolean = true,
        activeTrip: Trip
    ): List<AddressPresentationModel<*>> {
        val assignedTrip = trips.filterAssignedTrips()
        val mapperStrategy = AddressMapperStrategyFactory.getAddressMapperStrategy(
            assignedTrip.isNotEmpty(),
            activeTrip
        )
        // The strategy receives the full trip list as well as the assigned subset.
        return mapperStrategy.map(
            trips, assignedTrip, isExpand, activeTrip
        )
    }
}
