/*
 * Gson model of one tier, read from the "incentive" and "tripCounts" JSON fields.
 */
package com.syvarex.express.ui.quest.data.model.response

import com.google.gson.annotations.SerializedName

data class IncentiveRemote(
    @SerializedName("incentive")
    val price: Int,
    @SerializedName("tripCounts")
    val tripsCount: Int,
)
