/*
 * Converts Retrofit responses that wrap a SnappFoodResponse envelope into BaseResponse results.
 * Each converter counts a call as successful only when the HTTP call succeeded, a body exists and
 * its status flag is true. Otherwise it passes the raw Response to ErrorHandler to build an Error.
 * RemoteModel payloads become domain values through mapToDomain. The pagination variant runs
 * inside a Flow and also turns thrown exceptions into emitted Errors, while transform reshapes the
 * data of an existing Success.
 */
package com.syvarex.express.common.data

import com.syvarex.express.common.commonmodels.BaseResponse
import com.syvarex.express.common.commonmodels.PaginationWrapper
import com.syvarex.express.common.commonmodels.RemoteModel
import com.syvarex.express.common.data.errorhandling.ErrorHandler
import com.syvarex.express.network.SnappFoodResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import retrofit2.Response

fun Response<SnappFoodResponse<List<Unit>>>.mapUnitToBaseResponse(
    errorHandler: ErrorHandler,
): BaseResponse<Unit> {
    // The Unit list payload is ignored, so only the status flag decides success, and an empty or
    // null data field still gives Success(Unit).
    return if (isSuccessful && body() != null && body()?.status == true) {
        BaseResponse.Success(Unit)
    } else {
        BaseResponse.Error(errorHandler.getError(this))
    }
}

fun <T : RemoteModel<R>, R> Response<SnappFoodResponse<T>>.mapRemoteModelToBaseResponseJvm(
    errorHandler: ErrorHandler
): BaseResponse<R?> = if (isSuccessful && body() != null && body()?.status == true) {
    // Data is not null-checked here, so a successful envelope with no data yields Success(null).
    BaseResponse.Success(data = body()?.data?.mapToDomain())
} else {
    BaseResponse.Error(errorHandler.getError(this))
}

fun <T : RemoteModel<R>, R> Flow<Response<SnappFoodResponse<List<T>>>>.mapToIntegerKeyPaginationWrapper(
    errorHandler: ErrorHandler,
): Flow<BaseResponse<PaginationWrapper<List<R>, Int>>> = map { response ->
    if (response.isSuccessful && response.body() != null && response.body()?.status == true) {
        with(response.body()!!) {
            // Both metadata fields are force-unwrapped, so missing metadata throws and the catch
            // below turns it into an Error. With currentPage 3 and totalPage 3, nextPage is null
            // and hasNext false; with currentPage 2 it is 3.
            val currentPage = paginationMetaData?.currentPage!!
            // No next page once the current one is the last
            val nextPage = currentPage.plus(1)
                .takeIf { it <= paginationMetaData?.totalPage!! }

            val paginationWrapper = PaginationWrapper(
                data = data?.map {
                    it.mapToDomain()
                } ?: emptyList(),
                currentPageIndicator = currentPage,
                nextPageIndicator = nextPage,
                hasNext = nextPage != null
            )

            BaseResponse.Success(paginationWrapper)
        }
    } else {
        BaseResponse.Error(errorHandler.getError(response))
    }
}.catch { e ->
    this.emit(BaseResponse.Error(errorHandler.getError(e)))
}

fun <T : RemoteModel<R>, R> Response<SnappFoodResponse<List<T>>>.mapListToBaseResponse(
    errorHandler: ErrorHandler,
): BaseResponse<List<R>?> {
    return if (isSuccessful && body() != null && body()?.status == true) {
        BaseResponse.Success(body()?.data?.map { it.mapToDomain() })
    } else {
        BaseResponse.Error(errorHandler.getError(this))
    }
}

fun <T> Response<SnappFoodResponse<T>>.mapToBaseResponse(
    errorHandler: ErrorHandler,
): BaseResponse<T> {
    // Unlike the mapper overload, null data counts as failure here.
    return if (isSuccessful && body() != null && body()?.status == true && body()?.data != null) {
        BaseResponse.Success(body()?.data!!)
    } else {
        BaseResponse.Error(errorHandler.getError(this))
    }
}

fun <T, R> Response<SnappFoodResponse<T>>.mapToBaseResponse(
    errorHandler: ErrorHandler,
    mapper: (T) -> R?
): BaseResponse<R> {
    if (isSuccessful && body() != null && body()?.status == true) {
        val mapped = body()?.data?.let { mapper(it) }
        // A mapper that returns null also falls through to Error, built from an otherwise
        // successful response.
        if (mapped != null) {
            return BaseResponse.Success(mapped)
        }
    }
    return BaseResponse.Error(errorHandler.getError(this))
}

/**
 * Error and Loading pass through unchanged, and only Success data goes through the mapper.
 */
fun <T, R> BaseResponse<T>.transform(mapper: (T) -> R): BaseResponse<R> = when (this) {
    is BaseResponse.Error -> this
    BaseResponse.Loading -> BaseResponse.Loading
    is BaseResponse.Success -> BaseResponse.Success(mapper(data))
}
