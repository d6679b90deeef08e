/*
 * Converts quest status between the API strings and the domain enum in both directions. The
 * request builder uses it to encode filters, and the mappers use it to decode responses.
 */
package com.syvarex.express.ui.quest.data.mapper

import com.syvarex.express.ui.quest.domain.model.QuestStatus

object QuestStatusMapper {
        /**
         * Null input and unrecognised strings fall through to IN_COMPLETED. That is the same as
         * "incomplete", so these values do not round-trip.
         */
        fun map(questRemoteStatus: String?): QuestStatus {
        return when (questRemoteStatus) {
            "pending" -> {
                QuestStatus.INACTIVE
            }
            "in_progress" -> {
                QuestStatus.ACTIVE
            }
            "complete" -> {
                QuestStatus.COMPLETED
            }
            "incomplete" -> {
                QuestStatus.IN_COMPLETED
            }
            else -> {
                QuestStatus.IN_COMPLETED
            }
        }
    }

    fun map(questStatus: QuestStatus): String {
        // This when is exhaustive over the enum, so a new constant will not compile until it gets
        // its string here.
        return when (questStatus) {
            QuestStatus.INACTIVE -> {
                "pending"
            }
            QuestStatus.ACTIVE -> {
                "in_progress"
            }
            QuestStatus.COMPLETED -> {
                "complete"
            }
            QuestStatus.IN_COMPLETED -> {
                "incomplete"
            }
        }
    }

}
