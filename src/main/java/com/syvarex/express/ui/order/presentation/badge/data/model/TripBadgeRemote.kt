/*
 * Holds one trip badge as received over the wire. Gson maps each JSON key to a property of the
 * same name, all declared as non-null Strings, with colors kept as text until the mapper parses
 * them.
 */
package com.syvarex.express.ui.order.presentation.badge.data.model

import com.google.gson.annotations.SerializedName

data class TripBadgeRemote(

    @SerializedName("backgroundColor") val backgroundColor: kotlin.String,

    @SerializedName("id") val id: kotlin.String,

    @SerializedName("text") val text: kotlin.String,

    @SerializedName("textColor") val textColor: kotlin.String,

    @SerializedName("url") val url: kotlin.String

)
