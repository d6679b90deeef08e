/*
 * Gson request body listing the message ids to mark as seen.
 */
package com.syvarex.express.ui.messagebox.data.model

import com.google.gson.annotations.SerializedName

data class SeenMessageRequest(
    @SerializedName("messageIds")
    val messageIds: List<Long>
)
