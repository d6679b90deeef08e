/*
 * Address for a customer stop that also carries the customer's phone; equality, hashing and text
 * output build on the Address versions and add the phone.
 */
package com.syvarex.express.ui.order.domain.model

import com.syvarex.express.map.Location

class CustomerAddress(
    val customerPhone: String,
    override val name: String,
    override val tripId: Long,
    override val distance: Distance,
    override val addressDescription: String,
    override val location: Location?
) : Address(tripId, name, distance, addressDescription, location) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        // Super has already checked the class and the five shared fields, so only the phone is new
        // here; name is compared a second time.
        if (!super.equals(other)) return false

        other as CustomerAddress

        if (name != other.name) return false
        if (customerPhone != other.customerPhone) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from the base hash and mixes in name and phone, all of which equals compares, so
        // equal objects get equal hashes.
        var result = super.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + customerPhone.hashCode()
        return result
    }

    override fun toString(): String {
        return "CustomerAddress(customerName='$name', " +
                "customerPhone='$customerPhone', " +
                "tripId = $tripId, "+
                "name='$name', "+
                "addressDescription='$addressDescription', "+
                "location=$location)"
    }
}
