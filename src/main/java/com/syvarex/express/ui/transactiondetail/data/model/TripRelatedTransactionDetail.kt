/*
 * Gson model for the "details" object of a TripRelated transaction, holding the route with its
 * addresses and locations, timing, payment, item totals, status, trip id and an optional nested
 * nfc part.
 */
package com.syvarex.express.ui.transactiondetail.data.model

import com.google.gson.annotations.SerializedName
import com.syvarex.express.model.Trip
import com.syvarex.express.network.response.LocationDTO

/**
 * The numeric fields are Ints, so a fractional JSON number such as 1.5 makes Gson fail, and the
 * deserializer reports that as a JsonParseException; nfc is nullable, so an absent or null "nfc"
 * key leaves it null.
 */
data class TripRelatedTransactionDetail(
    @SerializedName("destinationAddress")
    val destinationAddress: String,
    @SerializedName("destinationLocation")
    val destinationLocation: LocationDTO,
    @SerializedName("distance")
    val distance: Int,
    @SerializedName("duration")
    val duration: Int,
    @SerializedName("paymentType")
    val paymentType: String,
    @SerializedName("shamsiDate")
    val shamsiDate: String,
    @SerializedName("sourceAddress")
    val sourceAddress: String,
    @SerializedName("sourceLocation")
    val sourceLocation: LocationDTO,
    @SerializedName("sourceName")
    val sourceName: String,
    @SerializedName("status")
    val status: Trip.Status,
    @SerializedName("time")
    val time: String,
    @SerializedName("totalItemsPrice")
    val totalItemsPrice: Int,
    @SerializedName("totalItemsCount")
    val totalItemsCount: Int,
    @SerializedName("toSourceDistance")
    val toSourceDistance: Int,
    @SerializedName("totalDistance")
    val totalDistance: Int,
    @SerializedName("tripId")
    val tripId: Int,
    @SerializedName("nfc")
    val nfc: NFCTransactionDetails?): TransactionDetailRemote
