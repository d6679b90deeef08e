/*
 * Dagger assisted factory that builds a RejectionViewModelFactory bound to one tripId.
 */
package com.syvarex.express.ui.rejection.presentation

import dagger.assisted.AssistedFactory

@AssistedFactory
interface RejectionViewModelAssistedFactory {
    fun create(tripId: Long): RejectionViewModelFactory
}
