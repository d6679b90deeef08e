/*
 * Data contract for the authentication feature: upload a video file and read the biker's
 * authentication state, each delivered as a Flow of BaseResponse.
 */
package com.syvarex.express.ui.authentication.domain

import com.syvarex.express.common.commonmodels.BaseResponse
import com.syvarex.express.ui.authentication.domain.model.BikerAuthenticationState
import java.io.File
import kotlinx.coroutines.flow.Flow

interface BikerAuthenticationRepository {
    fun uploadVideo(videoFile: File): Flow<BaseResponse<Unit>>
    fun getBikerAuthenticationState(): Flow<BaseResponse<BikerAuthenticationState>>
}
