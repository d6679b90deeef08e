/*
 * Source for the upload and the state check. Both results come as flows of BaseResponse, and the
 * state arrives already converted to the domain BikerAuthenticationState.
 */
package com.syvarex.express.ui.authentication.data.datasource.remote

import com.syvarex.express.common.commonmodels.BaseResponse
import com.syvarex.express.ui.authentication.domain.model.BikerAuthenticationState
import java.io.File
import kotlinx.coroutines.flow.Flow

interface BikerAuthenticationDataSource {
    fun uploadVideo(videoFile: File): Flow<BaseResponse<Unit>>
    fun getBikerAuthenticationState(): Flow<BaseResponse<BikerAuthenticationState>>
}
