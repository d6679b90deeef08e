/*
 * Implements the domain repository by handing both calls straight to the injected data source. The
 * returned flows are the data source's own, so this layer adds no caching, mapping, error handling
 * or retry.
 */
package com.syvarex.express.ui.authentication.data

import com.syvarex.express.common.commonmodels.BaseResponse
import com.syvarex.express.ui.authentication.data.datasource.remote.BikerAuthenticationDataSource
import com.syvarex.express.ui.authentication.domain.BikerAuthenticationRepository
import com.syvarex.express.ui.authentication.domain.model.BikerAuthenticationState
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class BikerAuthenticationRepositoryImpl @Inject constructor(
    private val bikerAuthenticationDataSource: BikerAuthenticationDataSource
) : BikerAuthenticationRepository {

    /**
     * The file is passed on untouched; any reading or multipart encoding happens in the data
     * source.
     */
    override fun uploadVideo(videoFile: File): Flow<BaseResponse<Unit>> {
        return bikerAuthenticationDataSource.uploadVideo(videoFile)
    }

    override fun getBikerAuthenticationState(): Flow<BaseResponse<BikerAuthenticationState>> {
        return bikerAuthenticationDataSource.getBikerAuthenticationState()
    }
}
