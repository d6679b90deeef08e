/*
 * Holds one quest's details as Gson reads them from JSON and turns them into the domain
 * QuestDetail. mapToDomain maps the incentives against totalProgress and sums their completed
 * trips. It maps the status text through QuestStatusMapper, makes countdowns from the server's
 * currentTime, and replaces missing strings with empty ones.
 */
package com.syvarex.express.ui.quest.data.model.response

import com.google.gson.annotations.SerializedName
import com.syvarex.express.common.commonmodels.RemoteModel
import com.syvarex.express.ui.quest.data.mapper.QuestStatusMapper
import com.syvarex.express.ui.quest.domain.model.QuestDetail

/**
 * The JSON keys maxIncentive and maxTripsCount fill totalPrice and tripsCount. Every other
 * property has the same name as its JSON key.
 */
data class QuestDetailRemote(
    @SerializedName("allocation")
    val allocation: String? = "",
    @SerializedName("currentTime")
    val currentTime: Long,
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
    @SerializedName("questDisplayDate")
    val questDisplayDate: String?,
    @SerializedName("questDisplayTime")
    val questDisplayTime: String?,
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
    val tripsCount: Int,
    @SerializedName("extraDescriptions")
    val extraDescriptions: List<String>? = null,
    @SerializedName("description")
    val description: String = ""
) : RemoteModel<QuestDetail> {

    override fun mapToDomain(): QuestDetail {
        // A missing incentives list is mapped as an empty one, so the quest then has no incentives
        // and 0 completed trips.
        val mappedIncentives = (incentives ?: emptyList()).mapToDomain(totalProgress)
        val completedTripsCount = mappedIncentives.sumBy { it.completedTripsCount }
        // These arguments are positional, so their order must match the QuestDetail constructor.
        // For example, startTime 100 and currentTime 40 give 60 × 1000 = 60000. A currentTime of
        // 150 gives −50, which fails the check and becomes 0.
        return QuestDetail(
            id,
            name ?: "",
            type ?: "",
            totalPrice,
            tripsCount,
            completedTripsCount,
            mappedIncentives,
            QuestStatusMapper.map(status),
            // remaining time until start and until end, in milliseconds (0 once passed)
            (startTime - currentTime).takeIf { it > 0 }?.times(1000) ?: 0,
            (endTime - currentTime).takeIf { it > 0 }?.times(1000) ?: 0,
            allocation ?: "",
            questDisplayDate ?: "",
            questDisplayTime ?: "",
            extraDescriptions
        )
    }
}
