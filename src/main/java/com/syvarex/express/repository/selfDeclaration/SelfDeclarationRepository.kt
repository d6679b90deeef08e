/*
 * Declares the self-declaration data contract: fetching the biker's allocated center and
 * submitting a map point, each as a flow of BaseResponse.
 */
package com.syvarex.express.repository.selfDeclaration

import com.mapbox.geojson.Point
import com.syvarex.express.common.commonmodels.BaseResponse
import com.syvarex.express.network.response.CenterAllocationResponse
import kotlinx.coroutines.flow.Flow

interface SelfDeclarationRepository {

    fun fetchBikerCenter(): Flow<BaseResponse<CenterAllocationResponse>>
    fun submitBikerLocation(point: Point): Flow<BaseResponse<Any>>
}
