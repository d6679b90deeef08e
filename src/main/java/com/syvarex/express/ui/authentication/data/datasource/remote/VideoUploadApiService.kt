/*
 * Retrofit multipart POST that sends the authentication video. The caller builds the parts, and
 * the reply holds the URL of the stored video.
 */
package com.syvarex.express.ui.authentication.data.datasource.remote

import com.syvarex.express.network.SnappFoodResponse
import com.syvarex.express.ui.authentication.data.model.response.BikerAuthenticationVideoUploadResponse
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface VideoUploadApiService {
    /**
     * Each MultipartBody.Part in the list becomes one part of the same request body.
     */
    @Multipart
    @POST("/biker/authorization/video/upload")
    suspend fun bikerAuthenticationUploadVideo(
        @Part multipartBodyPart: List<MultipartBody.Part>
    ): Response<SnappFoodResponse<BikerAuthenticationVideoUploadResponse>>
}
