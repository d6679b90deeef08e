/*
 * Creates ReasonViewModel for a ViewModelProvider. It passes the injected repository, use case and
 * logger together with the trip id supplied through the assisted factory.
 */
package com.syvarex.express.ui.nfc.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.syvarex.express.repository.OrderRepository
import com.syvarex.express.ui.nfc.domain.usecase.GetNfcReasonsUsecase
import com.syvarex.express.util.EventLogger
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

class ReasonViewModelFactory @AssistedInject constructor(
    private val orderRepository: OrderRepository,
    private val getNfcReasonsUsecase: GetNfcReasonsUsecase,
    private val eventLogger: EventLogger,
    @Assisted private val tripId: Long,

    ) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts only ReasonViewModel or one of its supertypes. Any other class throws, so the
        // unchecked cast is reached only for a compatible class.
        if (modelClass.isAssignableFrom(ReasonViewModel::class.java)) {
            return ReasonViewModel(
                orderRepository,
                getNfcReasonsUsecase,
                eventLogger,
                tripId,
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
