/*
 * Background work that auto-rejects the trip whose id comes in the input data and, if that
 * succeeds, refreshes the orders.
 */
package com.syvarex.express.di

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.syvarex.express.network.request.OrdersRequest
import com.syvarex.express.repository.OrderRepository
import timber.log.Timber

class AutoRejectTripWorker(
    context: Context,
    private val workerParameters: WorkerParameters,
    private val orderRepository: OrderRepository
) : CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result {
        val tripId = workerParameters.inputData.getInt(ARG_TRIP_ID, 0)

        Timber.e("Auto rejecting $tripId")

        // 0 is the default for a missing id, so no request is made.
        if (tripId == 0) return Result.success()

        val rejectResult = orderRepository.autoReject(tripId)

        if (rejectResult.success()) {
            orderRepository.fetchOrders(OrdersRequest())
        }

        // Success is reported even when the reject fails, so the work is not retried.
        return Result.success()
    }

    companion object {
        const val ARG_TRIP_ID = "ARG_TRIP_ID"
    }
}
