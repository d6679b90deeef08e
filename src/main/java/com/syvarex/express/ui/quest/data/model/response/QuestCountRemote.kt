/*
 * Holds the active-quest count, which may be absent in the response.
 */
package com.syvarex.express.ui.quest.data.model.response

data class QuestCountRemote(
    val count: Int?
)
