/*
 * Gson model for a price badge, read from the JSON "url" and "id" string fields.
 */
package com.syvarex.express.ui.order.presentation.deliveryfee.data.model

import com.google.gson.annotations.SerializedName

data class PriceBadgeRemote(
    @SerializedName("url")
    val url: String,
    @SerializedName("id")
    val id: String
)
