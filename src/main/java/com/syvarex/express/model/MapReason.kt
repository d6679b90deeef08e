/*
 * Carries two lists of MapReasonItem and makes them Parcelable by writing each list's size before
 * its items, so the reader knows how many items to read. writeToParcel and createFromParcel must
 * keep the same order, origin-to-vendor first and then vendor-to-destination, or the lists shift.
 */
package com.syvarex.express.model

import android.os.Parcel
import android.os.Parcelable

data class MapReason(
    val originToVendor: ArrayList<MapReasonItem>,
    val vendorToDestination: ArrayList<MapReasonItem>
) : Parcelable {
    /**
     * Android finds the creator through the CREATOR name when it unparcels.
     */
    companion object CREATOR : Parcelable.Creator<MapReason> {
        override fun createFromParcel(parcel: Parcel): MapReason {
            val originToVendor=ArrayList<MapReasonItem>()
            val vendorToDestination=ArrayList<MapReasonItem>()

            // Reading mirrors writeToParcel, so a size of 2 reads two items before the second
            // size.
            val originToVendorSize=parcel.readInt()
            // Each item reads one int and one string through MapReasonItem's creator.
            repeat(originToVendorSize){originToVendor.add(MapReasonItem.createFromParcel(parcel))}

            val vendorToDestinationSize=parcel.readInt()
            repeat(vendorToDestinationSize){vendorToDestination.add(MapReasonItem.createFromParcel(parcel))}
            return MapReason(originToVendor, vendorToDestination)
        }

        override fun newArray(size: Int): Array<MapReason?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            writeInt(originToVendor.size) // write origin to vendor size to read child objects a head
            originToVendor.forEach { it.writeToParcel(parcel,flags) }
            writeInt(vendorToDestination.size) // write vendor to destination size to read child objects a head
            vendorToDestination.forEach { it.writeToParcel(parcel,flags) }
        }
    }
}
