/*
 * Retrofit declaration of the GET that asks the server whether the biker must authenticate. The
 * body comes in a generic response wrapper inside Retrofit's Response, so both HTTP status and
 * payload reach the caller.
 */
package com.syvarex.express.ui.authentication.data.datasource.remote

import com.syvarex.express.network.SnappFoodResponse
import com.syvarex.express.ui.authentication.data.model.response.BikerAuthenticationRemoteState
import retrofit2.Response
import retrofit2.http.GET

interface BikerAuthenticationApiService {

    @GET("/v2/biker/check-authorization")
    suspend fun getBikerAuthenticationState(): Response<SnappFoodResponse<BikerAuthenticationRemoteState>>

}
