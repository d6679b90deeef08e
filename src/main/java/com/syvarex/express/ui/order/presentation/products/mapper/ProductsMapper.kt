/*
 * Picks the orders that the biker can receive at the vendor from the current list of trips.
 */
package com.syvarex.express.ui.order.presentation.products.mapper

import com.syvarex.express.model.Trip
import com.syvarex.express.ui.order.presentation.mapper.CheckingOrderItemsTypeModelMapper
import com.syvarex.express.ui.order.presentation.products.model.CheckingOrderItemsTypeModel

object ProductsMapper {
    /**
     * At the vendor, the orders of every trip from the active trip's vendor that is still waiting
     * there; in any other status, none.
     */
    fun map(trips: List<Trip>, activeTrip: Trip): List<CheckingOrderItemsTypeModel> {
        if (activeTrip.tripStatus != Trip.Status.AT_RESTAURANT) return emptyList()
        // The active trip itself passes this filter when it is in trips. The result keeps the
        // order of trips, with one model per matching trip.
        return trips
            .filter { it.sourceId == activeTrip.sourceId && it.tripStatus == Trip.Status.AT_RESTAURANT }
            .map { CheckingOrderItemsTypeModelMapper.map(it) }
    }
}
