/*
 * Describes the main trip button: the status it moves to, its label, and optional payment,
 * rounding and animation settings.
 */
package com.syvarex.express.ui.order.presentation.dualaction.model

import android.content.Context
import androidx.annotation.StringRes
import com.syvarex.express.model.Trip
import com.syvarex.express.ui.order.presentation.model.PaymentConfirmationModel

data class TripPrimaryActionButtonInfo(val nextTripStatus: Trip.Status, val activeTripId: Long, @StringRes val stringId: Int, val step: Int?, val paymentModel: PaymentConfirmationModel? = null, val roundedTrip: String? = null, val haveAnimation: Boolean = false, val durationAnimationMillis: Int = 0, val remainingAnimationRatio: Float = 1f) {

    fun getString(context: Context): String {
        // The label resource is formatted with step as its only argument, so a string without a
        // placeholder shows unchanged.
        return context.getString(stringId, step)
    }
}
