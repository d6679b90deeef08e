/*
 * Builds the query parameters for the paged quest-list call from the page, the page size and the
 * status filter.
 */
package com.syvarex.express.ui.quest.data.model.request

import com.syvarex.express.network.request.AbstractRequest
import com.syvarex.express.ui.quest.data.mapper.QuestStatusMapper
import com.syvarex.express.ui.quest.domain.model.QuestStatus

class QuestListRequest(

    private val page: Int,
    private val pageSize: Int,
    private val questStatusFilter: List<QuestStatus>

) : AbstractRequest() {
    override fun getParameters(): HashMap<String, String> {
        val hashMap = HashMap<String, String>()
        hashMap["page"] = page.toString()
        hashMap["pageSize"] = pageSize.toString()
        // For example, [ACTIVE, COMPLETED] becomes "in_progress,complete". An empty filter still
        // sends the "status" key, with an empty value.
        hashMap["status"] = questStatusFilter.joinToString(",") {
            QuestStatusMapper.map(it)
        }
        return hashMap
    }
}
