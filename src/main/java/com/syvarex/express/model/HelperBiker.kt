/*
 * Describes one biker for Gson, with fixed JSON key names.
 */
package com.syvarex.express.model

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName keys let field renames keep the same JSON, and bikerStatus defaults to null
 * when the constructor omits it.
 */
data class HelperBiker(
    @SerializedName("bikerType") val bikerType: String,
    @SerializedName("bikerName") val bikerName: String,
    @SerializedName("bikerNumber") val bikerNumber: String,
    @SerializedName("bikerStatus") val bikerStatus: Trip.Status? = null
)
