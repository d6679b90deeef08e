/*
 * Parcelable order line; mode defaults to Real. isChecked is the only mutable field, so toggling
 * it changes the item's equals and hashCode results.
 */
package com.syvarex.express.ui.order.domain.model

import android.os.Parcelable
import androidx.compose.runtime.Stable
import kotlinx.parcelize.Parcelize

@Stable
@Parcelize
data class OrderItem(
    val id: Long,
    val title: String,
    val quantity: Int,
    val price: Int,
    var isChecked: Boolean,
    val mode: Mode = Mode.Real
) : Parcelable{
    enum class Mode {
        Real,
        Preview
    }
}
