/*
 * Lists the quest states and maps a raw string to one of them.
 */
package com.syvarex.express.ui.quest.domain.model

enum class QuestStatus {
    ACTIVE,
    INACTIVE,
    COMPLETED,
    IN_COMPLETED;

    companion object {
        /**
         * Matches the exact, case-sensitive name, so null or unmatched text such as "active"
         * yields IN_COMPLETED.
         */
        fun getEnum(value: String?): QuestStatus {
            if (value == null)
                return IN_COMPLETED
            values().forEach {
                if (it.name == value)
                    return it
            }
            return IN_COMPLETED
        }
    }
}
