/*
 * Base model for a trip stop: trip id, name, distance, description and an optional map location.
 * It compares instances by content through hand-written equals and hashCode. Subclasses call into
 * these and add their own checks.
 */
package com.syvarex.express.ui.order.domain.model

import androidx.compose.runtime.Stable
import com.syvarex.express.map.Location

@Stable
open class Address(
    open val tripId: Long,
    open val name: String,
    open val distance: Distance,
    open val addressDescription: String,
    open val location: Location?
){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class must match exactly, so a CustomerAddress or VendorAddress never equals a plain
        // Address, even when every field is the same.
        if (javaClass != other?.javaClass) return false

        other as Address

        if (tripId != other.tripId) return false
        if (name != other.name) return false
        if (distance != other.distance) return false
        if (addressDescription != other.addressDescription) return false
        if (location != other.location) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + tripId.hashCode()
        result = 31 * result + addressDescription.hashCode()
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + distance.hashCode()
        return result
    }

    override fun toString(): String {
        return "Address(tripId = $tripId, "+
                "name='$name', "+
                "addressDescription='$addressDescription', "+
                "location=$location, "+
                "distance=$distance)"
    }
}
