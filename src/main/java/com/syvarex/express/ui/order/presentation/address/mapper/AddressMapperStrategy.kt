/*
 * Contract shared by the address mappers: each gets every trip plus the assigned subset, with the
 * expansion flag and active trip optional.
 */
package com.syvarex.express.ui.order.presentation.address.mapper

import com.syvarex.express.model.Trip
import com.syvarex.express.ui.order.presentation.address.model.AddressPresentationModel

interface AddressMapperStrategy {

    fun map(
        trips: List<Trip>,
        assignedTrip: List<Trip>,
        isExpand: Boolean? = null,
        activeTrip: Trip? = null
    ): List<AddressPresentationModel<*>>
}
