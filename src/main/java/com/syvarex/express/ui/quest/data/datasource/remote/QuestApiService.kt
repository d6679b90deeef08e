/*
 * Declares the Retrofit endpoints for biker quests, each a suspend call returning the raw Retrofit
 * Response around the shared response envelope, so callers must check success and unwrap the body
 * themselves.
 */
package com.syvarex.express.ui.quest.data.datasource.remote

import com.syvarex.express.network.SnappFoodResponse
import com.syvarex.express.ui.quest.data.model.response.QuestCountRemote
import com.syvarex.express.ui.quest.data.model.response.QuestDetailRemote
import com.syvarex.express.ui.quest.data.model.response.QuestItemRemote
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface QuestApiService {
    /**
     * Every entry in the map is sent as a query parameter exactly as given, with no fixed keys
     * here.
     */
    @GET("/biker/quest/list")
    suspend fun getQuestList(
        @QueryMap fields: Map<String, String>
    ): Response<SnappFoodResponse<List<QuestItemRemote>>>

    /**
     * The trip id is put into the path; this call returns the same detail model as the
     * quest-detail call.
     */
    @GET("/biker/quest/tripQuestDetail/{TripId}")
    suspend fun getQuestTripInfo(
        @Path("TripId") tripId: Long
    ): Response<SnappFoodResponse<QuestDetailRemote>>

    @GET("/biker/quest/questDetail/{Id}")
    suspend fun getQuestDetails(
        @Path("Id") id: Long
    ): Response<SnappFoodResponse<QuestDetailRemote>>

    /**
     * Takes no input and returns only a count model.
     */
    @GET("/biker/quest/active-quest-count")
    suspend fun getQuestCount(

    ): Response<SnappFoodResponse<QuestCountRemote>>
}
