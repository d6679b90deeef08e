/*
 * Implements the repository by wrapping each ExpressService call in a cold flow that emits one
 * BaseResponse. That value is the mapped response, or an error from the ErrorHandler when the call
 * throws. Location submission first turns the point into a string map keyed by lat and lng.
 */
package com.syvarex.express.repository.selfDeclaration

import com.mapbox.geojson.Point
import com.syvarex.express.common.commonmodels.BaseResponse
import com.syvarex.express.common.data.errorhandling.ErrorHandler
import com.syvarex.express.common.data.mapToBaseResponse
import com.syvarex.express.network.ExpressService
import com.syvarex.express.network.SnappFoodResponse
import com.syvarex.express.network.response.CenterAllocationResponse
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response

@Singleton
class SelfDeclarationRepositoryImpl @Inject constructor(
    val expressService: ExpressService,
    private val errorHandler: ErrorHandler
): SelfDeclarationRepository {

    override fun fetchBikerCenter(): Flow<BaseResponse<CenterAllocationResponse>> = apiFlow(
        {expressService.fetchBikerCenter()},
        errorHandler
    )

    override fun submitBikerLocation(point: Point): Flow<BaseResponse<Any>> {

        // Coordinates are sent as the text of their Double values, so a latitude of 35.7 goes as
        // "35.7".
        val request: Map<String, String> = buildMap {
            put(LAT_KEY, point.latitude().toString())
            put(LNG_KEY, point.longitude().toString())
        }
        // The map is built once per call to this method, so each collection of the returned flow
        // resends the same coordinates.
        return apiFlow(
            {expressService.submitBikerLocation(request)},
            errorHandler
        )
    }

    // Emits the mapped response of the call, or an error built from any thrown exception
    private inline fun <T> apiFlow(
        crossinline call: suspend () -> Response<SnappFoodResponse<T>>,
        errorHandler: ErrorHandler
    ): Flow<BaseResponse<T>> = flow {
        // Nothing runs until the flow is collected; a thrown call becomes an Error item instead of
        // a failed flow.
        try {
            emit(call().mapToBaseResponse(errorHandler))
        } catch (e: Throwable) {
            emit(BaseResponse.Error(errorHandler.getError(e)))
        }
    }

    companion object {
        private const val LAT_KEY = "lat"
        private const val LNG_KEY = "lng"
    }
}
