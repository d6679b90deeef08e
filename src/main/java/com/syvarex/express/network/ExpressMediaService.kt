/*
 * Retrofit interface that POSTs one or more multipart file parts to the report upload path and
 * returns the raw Response wrapping the upload result.
 */
package com.syvarex.express.network

import com.syvarex.express.network.response.UploadFileResponse

import java.util.ArrayList

import okhttp3.MultipartBody

import retrofit2.Response
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface ExpressMediaService  {

    @Multipart
    @POST(ApiConstants.API_UPLOAD_FILE)
    suspend fun uploadPhoto(
        @Part file: ArrayList<MultipartBody.Part>
    ): Response<SnappFoodResponse<UploadFileResponse>>

}
