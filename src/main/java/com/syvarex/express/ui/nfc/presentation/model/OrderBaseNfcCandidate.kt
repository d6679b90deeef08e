/*
 * Holds one trip shown as a choice, with its display details and a selection state that defaults
 * to Enabled.
 */
package com.syvarex.express.ui.nfc.presentation.model

import com.syvarex.express.ui.order.presentation.model.DistanceUi

data class OrderBaseNfcCandidate(
    val tripId: Long,
    val name: String,
    val distance: DistanceUi,
    val selectedState: State = State.Enabled,
    val address: String,
    val orderItemCount: Int
) {
    enum class State { Selected, Enabled, Disabled }
}
