/*
 * Creates RejectionViewModel for one trip: Dagger supplies the order repository, the reasons use
 * case and the event logger, while tripId is passed at runtime through
 * RejectionViewModelAssistedFactory.create.
 */
package com.syvarex.express.ui.rejection.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.syvarex.express.repository.OrderRepository
import com.syvarex.express.ui.nfc.domain.usecase.GetNfcReasonsUsecase
import com.syvarex.express.util.EventLogger
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

class RejectionViewModelFactory @AssistedInject constructor(
    private val orderRepository: OrderRepository,
    private val getNfcReasonsUsecase: GetNfcReasonsUsecase,
    private val eventLogger: EventLogger,
    @Assisted private val tripId: Long
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts RejectionViewModel or any of its supertypes, with an unchecked cast to T; every
        // other class throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(RejectionViewModel::class.java)) {
            return RejectionViewModel(
                orderRepository,
                getNfcReasonsUsecase,
                eventLogger,
                tripId
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")

    }
}
