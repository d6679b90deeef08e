/*
 * Pairs an int id with a string value, and parcels them as the int and then the string.
 */
package com.syvarex.express.model

import android.os.Parcel
import android.os.Parcelable

data class MapReasonItem(
    val id: Int,
    val value: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<MapReasonItem> {
        override fun createFromParcel(parcel: Parcel): MapReasonItem {
            // The reading order must match writeToParcel, and the string read back is forced
            // non-null.
            return MapReasonItem(parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<MapReasonItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest){
            writeInt(id)
            writeString(value)
        }
    }
}
