/*
 * Keeps two trip ids in SharedPreferences under fixed keys, one for pickup from the vendor and one
 * for delivery to the customer. Each setter writes with apply(), and each getter returns null
 * until an id is stored.
 */
package com.syvarex.express.manager

import android.content.SharedPreferences

class OrderManager
constructor(private val sharedPreferences: SharedPreferences) {


        // A null argument removes the key, so the getter returns null again.
        fun setActiveTripIdToPickFromVendor(data: String?) {
        sharedPreferences.edit().putString("activeTripIdToPickFromVendor", data).apply()
    }

    fun getActiveTripIdToPickFromVendor(): String? {
        return sharedPreferences.getString("activeTripIdToPickFromVendor", null)
    }

    fun setActiveTripIdToDeliverToCustomer(data: String?) {
        sharedPreferences.edit().putString("activeTripIdToDeliverToCustomer", data).apply()
    }

    fun getActiveTripIdToDeliverToCustomer(): String? {
        return sharedPreferences.getString("activeTripIdToDeliverToCustomer", null)
    }


}
