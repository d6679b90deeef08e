/*
 * Address for a vendor stop that, unlike the base type, requires a non-null location. It adds no
 * fields, so its equality reduces to the base comparison.
 */
package com.syvarex.express.ui.order.domain.model

import com.syvarex.express.map.Location

class VendorAddress(
    override val tripId: Long,
    override val name: String,
    override val distance: Distance,
    override val addressDescription: String,
    override val location: Location
) : Address(tripId, name, distance, addressDescription, location) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        // Super already checks the class and all five fields, so nothing more is compared here.
        if (!super.equals(other)) return false
        return true
    }

    override fun hashCode(): Int {
        // Mixes the five fields onto the base hash a second time; this stays consistent with
        // equals because it uses only fields that equals compares.
        var result = super.hashCode()
        result = 31 * result + tripId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + distance.hashCode()
        result = 31 * result + addressDescription.hashCode()
        result = 31 * result + location.hashCode()
        return result
    }

    override fun toString(): String {
        return "VendorAddress(tripId = $tripId, " +
                "name='$name', " +
                "distance='$distance', " +
                "addressDescription='$addressDescription', " +
                "location=$location)"
    }

}
