/*
 * Gson model for the "details" object of a Manual transaction, where each property reads the JSON
 * key of the same name as a string.
 */
package com.syvarex.express.ui.transactiondetail.data.model

import com.google.gson.annotations.SerializedName

data class ManualTransactionDetail(
    @SerializedName("title")
    val title: String,
    @SerializedName("value")
    val value: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("shamsiDate")
    val shamsiDate: String,
    @SerializedName("time")
    val time: String): TransactionDetailRemote
