/*
 * Holds one quest list entry read from JSON and maps it to the domain QuestItem in the same steps
 * as the detail model. The incentives are mapped against totalProgress and their completed trips
 * summed. The status is mapped, countdowns are taken from currentTime, and missing strings become
 * empty.
 */
package com.syvarex.express.ui.quest.data.model.response

import com.google.gson.annotations.SerializedName
import com.syvarex.express.common.commonmodels.RemoteModel
import com.syvarex.express.ui.quest.data.mapper.QuestStatusMapper
import com.syvarex.express.ui.quest.domain.model.QuestItem

data class QuestItemRemote(
    @SerializedName("currentTime")
    val currentTime: Long,
    @SerializedName("description")
    val description: String?,
    @SerializedName("endTime")
    val endTime: Long,
    @SerializedName("id")
    val id: Long,
    @SerializedName("type")
    val type: String = "",
    @SerializedName("incentives")
    val incentives: List<IncentiveRemote>?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("startTime")
    val startTime: Long,
    @SerializedName("createdAt")
    val createdAt: Long,
    @SerializedName("status")
    val status: String?,
    @SerializedName("totalProgress")
    val totalProgress: Int,
    @SerializedName("maxIncentive")
    val totalPrice: Int,
    @SerializedName("maxTripsCount")
    val tripsCount: Int
) : RemoteModel<QuestItem> {

    override fun mapToDomain(): QuestItem {
        val mappedIncentives = (incentives ?: emptyList()).mapToDomain(totalProgress)
        // The completed count is the sum over the mapped incentives, so a null or empty incentives
        // list gives 0.
        val completedTripsCount = mappedIncentives.sumBy { it.completedTripsCount }
        // Here totalPrice comes before type, the reverse of the QuestDetail call. Keep these
        // positional arguments in the order of the QuestItem constructor.
        return QuestItem(
            id,
            name ?: "",
            totalPrice,
            type ?: "",
            tripsCount,
            completedTripsCount,
            mappedIncentives,
            QuestStatusMapper.map(status),
            // remaining time until start and until end, in milliseconds (0 once passed)
            (startTime - currentTime).takeIf { it > 0 }?.times(1000) ?: 0,
            (endTime - currentTime).takeIf { it > 0 }?.times(1000) ?: 0,
            description ?: ""
        )
    }
}
