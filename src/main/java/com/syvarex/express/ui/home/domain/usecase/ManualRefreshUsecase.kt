/*
 * Runs a rate-limited manual refresh: it refuses while the cooldown is running, otherwise fetches
 * orders and runs the caller's map update in parallel. Any task failure or unsuccessful order
 * response yields FailedToUpdateTripException; only full success stores now as the last refresh
 * time, restarting the cooldown.
 */
package com.syvarex.express.ui.home.domain.usecase

import com.syvarex.express.network.request.OrdersRequest
import com.syvarex.express.repository.UserRepository
import java.util.Date
import javax.inject.Inject
import kotlin.math.absoluteValue
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.supervisorScope

class ManualRefreshUsecase @Inject constructor(
    private val userRepository: UserRepository
) {
    class NotAllowedToDoActionException : Throwable()
    class FailedToUpdateTripException : Throwable()

    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun refresh(onUpdateLocationOnMap: suspend () -> Unit) = supervisorScope {
        if (canManualRefresh().not()) {
            return@supervisorScope Result.failure<Unit>(NotAllowedToDoActionException())
        }
        val fetchOrdersTask = async { userRepository.orderRepository.fetchOrders(OrdersRequest()) }
        val updateLocationTask = async { onUpdateLocationOnMap() }
        try {
            // Under supervisorScope a failed task does not cancel the scope, so its exception is
            // caught here.
            awaitAll(fetchOrdersTask, updateLocationTask)
        } catch (e: Exception) {
            return@supervisorScope Result.failure(FailedToUpdateTripException())
        }
        if (fetchOrdersTask.getCompleted().success().not()) {
            return@supervisorScope Result.failure(FailedToUpdateTripException())
        }
        userRepository.setLastManualRefreshTime(Date().time)
        return@supervisorScope Result.success(Unit)
    }

    fun canManualRefresh() = calculateMillisToAllowManualRefresh() == 0L

    fun calculateMillisToAllowManualRefresh(): Long {
        val manualRefreshInterval = userRepository.userManager.getManualRefreshInterval()
        val lastManualRefreshTime = userRepository.lastManualRefreshTime
        // With no stored time, allowedTime becomes now, so a first refresh is allowed.
        val lastManualRefreshOrDummyValue = lastManualRefreshTime ?: (Date().time - manualRefreshInterval)
        val allowedTime = lastManualRefreshOrDummyValue + manualRefreshInterval
        // Example: an interval of 60000 and a last refresh 20000 ms ago give -40000, returned as
        // 40000; once past the allowed time, the result is clamped to 0.
        return (Date().time - allowedTime).coerceAtMost(0).absoluteValue
    }
}
