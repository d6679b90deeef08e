/*
 * Chooses which address mapper to use for a list of trips.
 */
package com.syvarex.express.ui.order.presentation.address.mapper

import com.syvarex.express.model.Trip

object AddressMapperStrategyFactory {

    fun getAddressMapperStrategy(
        haveAssignedTrip: Boolean,
        activeTrip: Trip?
    ): AddressMapperStrategyImpl {
        // Checks run in order, so having an assigned trip wins over the active trip's status. A
        // null active trip, or any other status, falls through to NonStatusAddressMapper.
        return when {
            haveAssignedTrip -> AddressMapperStrategyImpl.AssignStatusAddressMapper
            activeTrip?.tripStatus == Trip.Status.ACK -> AddressMapperStrategyImpl.AckStatusAddressMapper
            activeTrip?.tripStatus == Trip.Status.AT_RESTAURANT -> AddressMapperStrategyImpl.AtRestaurantStatusAddressMapper
            activeTrip?.tripStatus == Trip.Status.PICKED -> AddressMapperStrategyImpl.PickedStatusAddressMapper
            else -> AddressMapperStrategyImpl.NonStatusAddressMapper
        }
    }
}
