/*
 * Carries the string and drawable resource ids and the price for the payment confirmation sheet,
 * and writes them to and reads them from a Parcel. The Parcel constructor reads values in exactly
 * the order writeToParcel writes them: title, list size and then each item, button text, price,
 * then the badge flag. Changing either side alone shifts every later read.
 */
package com.syvarex.express.ui.order.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class PaymentConfirmationModel(
    val title: Int,
    val contentMessages: List<Int>,
    val buttonMessage: Int,
    val price: Int,
    val badge: Int?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        mutableListOf<Int>().apply {
            // The count is read first and that many ints follow; an empty list writes 0 and reads
            // nothing more.
            repeat(parcel.readInt()) {
                add(parcel.readInt())
            }
        },
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(title)
        parcel.writeInt(contentMessages.size)
        contentMessages.forEach {
            parcel.writeInt(it)
        }
        parcel.writeInt(buttonMessage)
        parcel.writeInt(price)
        // Presence flag, followed by the value when the badge is set
        if (badge == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(badge)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentConfirmationModel> {
        override fun createFromParcel(parcel: Parcel): PaymentConfirmationModel {
            return PaymentConfirmationModel(parcel)
        }

        override fun newArray(size: Int): Array<PaymentConfirmationModel?> {
            return arrayOfNulls(size)
        }
    }
}
