/*
 * Gson model of one message as received, and its conversion into the domain Message.
 */
package com.syvarex.express.ui.messagebox.data.model

import com.google.gson.annotations.SerializedName
import com.syvarex.express.common.commonmodels.RemoteModel
import com.syvarex.express.ui.messagebox.domain.model.Message
import java.util.Date

data class MessageRemote(
    @SerializedName("id")
    val id: Long,
    @SerializedName("bikerId")
    val bikerId: Int,
    @SerializedName("category")
    val category: CategoryRemote,
    @SerializedName("content")
    val content: String = "",
    @SerializedName("createdAt")
    val createdAt: Date,
    @SerializedName("creationType")
    val creationType: String,
    @SerializedName("deliveredDate")
    val deliveredDate: Date?,
    @SerializedName("messageTemplate")
    val messageTemplate: Int,
    @SerializedName("orderId")
    val orderId: Int?,
    @SerializedName("seenDate")
    val seenDate: Date?,
    @SerializedName("title")
    val title: String = "",
    @SerializedName("updatedAt")
    val updatedAt: Date?
) : RemoteModel<Message> {
    /**
     * Passes whether seenDate and deliveredDate are set rather than the dates themselves, and
     * createdAt as epoch milliseconds via Date.time. For example, a seenDate with no deliveredDate
     * gives true, then false. Category, bikerId, orderId and the remaining fields are dropped.
     */
    override fun mapToDomain(): Message {
        return Message(
            id, title, content, seenDate != null, deliveredDate != null,
            createdAt.time
        )
    }
}
