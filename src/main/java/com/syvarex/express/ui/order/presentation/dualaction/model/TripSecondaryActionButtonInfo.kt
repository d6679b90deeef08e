/*
 * Models the secondary trip button as a closed set of variants, and each variant fixes its own
 * icon.
 */
package com.syvarex.express.ui.order.presentation.dualaction.model

import androidx.annotation.DrawableRes
import com.syvarex.express.R
import com.syvarex.express.network.response.RejectionResponse

sealed class TripSecondaryActionButtonInfo constructor(@DrawableRes val drawable: Int) {

    /**
     * Rejection details default to null, so only the trip id is needed to build this button.
     */
    data class RejectionActionButton(val tripId: Int, val rejectionResponse: RejectionResponse? = null) : TripSecondaryActionButtonInfo(R.drawable.svg_reject_button)

    data class NeedForCallActionButton(val tripId: Int) : TripSecondaryActionButtonInfo(R.drawable.svg_nfc_button)
}
