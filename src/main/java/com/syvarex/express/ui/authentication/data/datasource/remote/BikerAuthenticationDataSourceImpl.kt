/*
 * Wraps two remote calls for biker authentication, uploading a verification video and fetching the
 * authentication state, as cold flows that do nothing until collected. Each method makes its
 * request inside a flow builder and turns the raw response into a BaseResponse with the shared
 * ErrorHandler. The trailing catch turns any exception from the request or mapping into
 * BaseResponse.Error, so collectors receive an error value rather than an exception.
 */
package com.syvarex.express.ui.authentication.data.datasource.remote

import com.syvarex.express.common.commonmodels.BaseResponse
import com.syvarex.express.common.data.errorhandling.ErrorHandler
import com.syvarex.express.common.data.mapToBaseResponse
import com.syvarex.express.manager.UserManager
import com.syvarex.express.ui.authentication.data.mapper.BikerAuthenticationStateMapper
import com.syvarex.express.ui.authentication.domain.model.BikerAuthenticationState

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class BikerAuthenticationDataSourceImpl @Inject constructor(
    private val bikerAuthenticationMediaApiService: VideoUploadApiService,
    private val bikerAuthenticationApiService: BikerAuthenticationApiService,
    private val errorHandler: ErrorHandler,
    private val userManager: UserManager,
) : BikerAuthenticationDataSource {
    override fun uploadVideo(videoFile: File): Flow<BaseResponse<Unit>> =
        flow {
            // The body streams the file's contents labelled video/mp4, whatever the file's own
            // extension.
            val body = videoFile.asRequestBody("video/mp4".toMediaTypeOrNull())
            // The upload goes in the multipart field "file" and keeps the local file name.
            val multipartBodyPart = MultipartBody.Part.createFormData("file", videoFile.name, body)
            val response = bikerAuthenticationMediaApiService.bikerAuthenticationUploadVideo(
                listOf(multipartBodyPart),
            )
            emit(response)
        }.map { response ->
            // The upload response payload is not used; success maps to Unit
            response.mapToBaseResponse(errorHandler) { }
        }.catch { exception -> emit(BaseResponse.Error(error = errorHandler.getError(exception))) }

    /**
     * The success mapping adds the current user's display name, built as first name, space, last
     * name, so "Ana" and "Lee" become "Ana Lee".
     */
    override fun getBikerAuthenticationState(): Flow<BaseResponse<BikerAuthenticationState>> =
        flow {
            val response = bikerAuthenticationApiService.getBikerAuthenticationState()
            emit(response)
        }.map { response ->
            response.mapToBaseResponse(errorHandler) { remote ->
                BikerAuthenticationStateMapper.map(
                    remoteState = remote,
                    bikerName = userManager.getUser().firstName + " " + userManager.getUser().lastName
                )
            }
        }.catch { exception -> emit(BaseResponse.Error(error = errorHandler.getError(exception))) }
}
