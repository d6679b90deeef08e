/*
 * Describes one money transaction tied to a trip and an entity, with two optional timestamps and a
 * synced flag.
 */
package com.syvarex.express.network.response

import com.google.gson.annotations.SerializedName

/**
 * Only the confirmation status and shamsi date map from snake_case JSON keys; other properties
 * carry no annotation.
 */
data class Transaction(
    val id: Int?,
    val value: Int,
    val entityType: String,
    val entityId: Int,
    val tripId: Int,
    val description: String?,
    val createdAt: DateFormat?,
    val transactionDate: DateFormat?,
    val synced: Boolean,
    @SerializedName("confirmation_status")
    val confirmationStatus: String,
    val title: String,
    @SerializedName("shamsi_date")
    val shamsiDate: String,
    val time: String
)
