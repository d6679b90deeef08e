/*
 * Wraps the nullable quest count that getQuestCount returns.
 */
package com.syvarex.express.ui.quest.domain.model

data class QuestCount(
    val count: Int?
)
