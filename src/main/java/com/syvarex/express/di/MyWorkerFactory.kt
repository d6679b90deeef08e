/*
 * Lets WorkManager build AutoRejectTripWorker with the injected OrderRepository.
 */
package com.syvarex.express.di

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.syvarex.express.repository.OrderRepository
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Builds the workers that need the app's objects; any other worker is left to WorkManager (null).
 */
@Singleton
class MyWorkerFactory @Inject constructor(
    private val orderRepository: OrderRepository
) : WorkerFactory() {

    /**
     * Matches the full class name that WorkManager saved with the work request, so queued work
     * still finds this worker by that name.
     */
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? =
        if (workerClassName == AutoRejectTripWorker::class.java.name) {
            AutoRejectTripWorker(appContext, workerParameters, orderRepository)
        } else {
            null
        }
}
