/*
 * Declares the Retrofit suspend endpoints for the biker message box: listing messages, reading the
 * unseen count, and posting message ids as seen or delivered. Each call returns the raw Retrofit
 * Response around a SnappFoodResponse, so callers must check the HTTP status before unwrapping the
 * payload.
 */
package com.syvarex.express.ui.messagebox.data.datasource.remote

import com.syvarex.express.network.SnappFoodResponse
import com.syvarex.express.ui.messagebox.data.model.MessageRemote
import com.syvarex.express.ui.messagebox.data.model.SeenMessageRequest
import com.syvarex.express.ui.messagebox.data.model.SetMessagesDeliveredRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface MessageBoxApiService {

    /**
     * Each entry of the fields map is sent as one query parameter.
     */
    @GET("/mobile/messagebox/request/message/biker")
    suspend fun getAllMessages(
        @QueryMap fields: Map<String, String>
    ): Response<SnappFoodResponse<List<MessageRemote>>>

    /**
     * The payload is a map of named counts, so the caller has to pick out the entry it needs.
     */
    @GET("/mobile/messagebox/request/message/biker/unseencount")
    suspend fun getUnseenMessagesCount(): Response<SnappFoodResponse<Map<String, Int>>>

    @POST("/mobile/messagebox/request/message/seen")
    suspend fun seeMessage(
        @Body seenMessageRequest: SeenMessageRequest
    ): Response<SnappFoodResponse<List<Unit>>>

    @POST(" /mobile/messagebox/request/message/delivered")
    suspend fun setDelivered(
        @Body setMessagesDeliveredRequest: SetMessagesDeliveredRequest
    ): Response<SnappFoodResponse<List<Unit>>>
}
