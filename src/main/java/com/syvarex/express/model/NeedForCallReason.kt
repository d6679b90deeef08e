/*
 * Describes a reason with an id, code, title and orderbase flag, and makes it Parcelable in field
 * order: long, string, string, int.
 */
package com.syvarex.express.model

import android.os.Parcel
import android.os.Parcelable

data class NeedForCallReason(
    var id: Long,
    val code: String,
    val title: String,
    val orderbase : Boolean
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<NeedForCallReason> {
        override fun createFromParcel(parcel: Parcel): NeedForCallReason {
            // The reads follow the write order, and any nonzero int becomes true for orderbase.
            return NeedForCallReason(parcel.readLong(),parcel.readString()!!,parcel.readString()!!,parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<NeedForCallReason?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            writeLong(id)
            writeString(code)
            writeString(title)
            // The Boolean is stored as an int, 1 for true and 0 for false.
            writeInt(if (orderbase) 1 else 0)
        }

    }
}
