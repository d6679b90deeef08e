/*
 * Dagger assisted factory that takes the trip id at runtime to build a ReasonViewModelFactory.
 */
package com.syvarex.express.ui.nfc.presentation

import dagger.assisted.AssistedFactory

@AssistedFactory
interface ReasonViewModelAssistedFactory {
    fun create(tripId: Long):ReasonViewModelFactory
}
