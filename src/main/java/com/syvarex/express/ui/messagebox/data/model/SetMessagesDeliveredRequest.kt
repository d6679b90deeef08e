/*
 * Gson request body listing the message ids to report as delivered.
 */
package com.syvarex.express.ui.messagebox.data.model

import com.google.gson.annotations.SerializedName

data class SetMessagesDeliveredRequest(
    @SerializedName("messageIds")
    val messageIds: List<Long>
)
