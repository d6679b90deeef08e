/*
 * Builds the query parameters for one page of messages, turning the seen filter and the delivery
 * flag into strings.
 */
package com.syvarex.express.ui.messagebox.data.model

import com.syvarex.express.network.request.AbstractRequest
import com.syvarex.express.ui.messagebox.domain.model.MessageFilter

class GetAllMessagesRequest(
    val page: Int,
    val pageSize: Int,
    val filter: MessageFilter,
    private val isDelivered: Boolean? = null
) : AbstractRequest() {

    override fun getParameters(): HashMap<String, String> {
        return HashMap<String, String>().apply {
            put("page", page.toString())
            put("pageSize", pageSize.toString())

            // NO_FILTER maps to null, and the nullable toString gives the text "null", so the seen
            // key is always sent; for example, UNSEEN sends seen=false.
            put(
                "seen", when (filter) {
                    MessageFilter.NO_FILTER -> null
                    MessageFilter.UNSEEN -> false
                    MessageFilter.SEEN -> true
                }.toString()
            )
            // A null isDelivered, the default, is likewise sent as the text "null".
            put("delivered", isDelivered.toString())
        }
    }
}
