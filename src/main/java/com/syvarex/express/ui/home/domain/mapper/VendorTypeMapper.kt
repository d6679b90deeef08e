/*
 * Returns a trip's vendor super type, or a fixed label when it is empty.
 */
package com.syvarex.express.ui.home.domain.mapper

import com.syvarex.express.model.Trip

object VendorTypeMapper {

    fun map(trip: Trip): String {
        return trip.vendorSuperType.ifEmpty { "رستوران" }
    }
}
