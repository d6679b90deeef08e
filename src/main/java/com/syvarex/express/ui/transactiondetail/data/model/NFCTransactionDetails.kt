/*
 * Nested model read from the "nfc" key of a trip-related transaction detail.
 */
package com.syvarex.express.ui.transactiondetail.data.model

import com.google.gson.annotations.SerializedName

data class NFCTransactionDetails(
    @SerializedName("destinationName")
    val destinationName: String,
    @SerializedName("destinationPhone")
    val destinationPhone: String)
