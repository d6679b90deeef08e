/*
 * A Parcelable display distance: the formatted number as text plus its unit's string resource.
 */
package com.syvarex.express.ui.order.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DistanceUi(

        val distanceValue: String,

        val distanceUnitStringId: Int
) : Parcelable
