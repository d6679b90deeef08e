/*
 * Turns the active trip's helper-biker data into an ExtraBiker display model, or null when no
 * companion should be shown.
 */
package com.syvarex.express.ui.order.presentation.extrabiker.mapper

import com.syvarex.express.R
import com.syvarex.express.model.Trip
import com.syvarex.express.ui.order.presentation.extrabiker.model.ExtraBiker
import com.syvarex.express.ui.order.presentation.extrabiker.model.ExtraBikerType

internal object ExtraBikerMapper {
    fun getExtraBiker(activeTrip: Trip): ExtraBiker? {
        val helperBiker = activeTrip.helperBiker
        val tripStatus = activeTrip.tripStatus

        // a single biker has no helper to show
        if (helperBiker.bikerType=="single_biker")
            return null

        // An ASSIGNED trip also yields null, whatever the helper's type.
        if (tripStatus==Trip.Status.ASSIGNED)
            return null

        // A helper marked main_biker yields EXTRA_BIKER; any other string, even an unknown one,
        // yields MAIN_BIKER.
        val type = if (helperBiker.bikerType=="main_biker") ExtraBikerType.EXTRA_BIKER else ExtraBikerType.MAIN_BIKER

        // Search mode needs a MAIN_BIKER result whose name is empty or only whitespace.
        val isSearchMode = type==ExtraBikerType.MAIN_BIKER && helperBiker.bikerName.isBlank()

        // Only ACK and AT_RESTAURANT map to a string resource; other statuses leave it null.
        val extraBikerStatus:Int? = when(helperBiker.bikerStatus){
            Trip.Status.ACK -> R.string.extraBiker_bikerStatusAcked
            Trip.Status.AT_RESTAURANT -> R.string.extraBiker_bikerStatusAtRestaurant
            else -> null
        }

        return ExtraBiker(helperBiker.bikerName,helperBiker.bikerNumber,type,isSearchMode,extraBikerStatus)
    }
}
