/*
 * Uploads a cached video file as part of biker authentication, placing the upload between two
 * calls to the authentication-state update use case. The state update runs first. Only when it
 * succeeds is the file checked and uploaded, and only after a successful upload is the state
 * updated a second time. Loading and Error results from any stage are passed on unchanged, and a
 * final Success deletes the cached file.
 */
package com.syvarex.express.ui.authentication.domain.usecase

import com.syvarex.express.common.commonmodels.BaseError
import com.syvarex.express.common.commonmodels.BaseResponse
import com.syvarex.express.ui.authentication.domain.BikerAuthenticationRepository
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class BikerAuthenticationUploadVideoUsecase @Inject
constructor(
    private val bikerAuthenticationRepository: BikerAuthenticationRepository,
    private val checkCachedVideoAvailableUsecase: CheckVideoCacheAvailableUsecase,
    private val removeVideoFileUsecase: RemoveVideoFileUsecase,
    private val updateBikerAuthenticationStateUsecase: UpdateBikerAuthenticationStateUsecase
) {
    // Every stage is chained with flatMapLatest, so a new emission from an outer stage cancels the
    // inner flow that is still running and starts a new one.
    operator fun invoke(videoFile: File): Flow<BaseResponse<Unit>> {
        return updateBikerAuthenticationStateUsecase()
            .flatMapLatest { response ->
                when (response) {
                    is BaseResponse.Loading -> {
                        flow { emit(BaseResponse.Loading) }
                    }
                    is BaseResponse.Error -> {
                        flow { emit(response) }
                    }
                    is BaseResponse.Success -> {
                        // When the cached file is unavailable, no upload is attempted and a single
                        // LostCachedVideoFile error is emitted instead.
                        if (checkCachedVideoAvailableUsecase(videoFile))
                            bikerAuthenticationRepository.uploadVideo(videoFile)
                                .flatMapLatest { uploadResponse ->
                                    when (uploadResponse) {
                                        is BaseResponse.Success -> {
                                            // The second state update's Success is mapped to
                                            // Success(Unit), so the caller always gets a Unit
                                            // result whatever payload the update carries.
                                            updateBikerAuthenticationStateUsecase()
                                                .map { updateResponse ->
                                                    when (updateResponse) {
                                                        is BaseResponse.Success -> BaseResponse.Success(Unit)
                                                        is BaseResponse.Loading -> BaseResponse.Loading
                                                        is BaseResponse.Error -> updateResponse
                                                    }
                                                }
                                        }
                                        is BaseResponse.Loading -> flow { emit(BaseResponse.Loading) }
                                        is BaseResponse.Error -> flow { emit(uploadResponse) }
                                    }
                                }
                        else flow{emit(BaseResponse.Error(BaseError.LostCachedVideoFile))}

                    }
                }
            }
            // The cached video is no longer needed once the upload has succeeded
            .onEach {
                // Success only appears after the first update, the upload and the second update
                // have all succeeded, so Loading, Error and missing-file results never delete the
                // file.
                if (it is BaseResponse.Success) {
                    removeVideoFileUsecase(videoFile)
                }
            }
    }
}
