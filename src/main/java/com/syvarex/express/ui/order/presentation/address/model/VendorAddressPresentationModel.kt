/*
 * Wraps a VendorAddress in the shared address presentation model by passing all ten constructor
 * values straight to the AddressPresentationModel superclass. It adds only identity methods.
 * equals requires the exact same runtime class and then defers to the superclass, while hashCode
 * mixes the superclass hash with each displayed field.
 */
package com.syvarex.express.ui.order.presentation.address.model

import androidx.annotation.DrawableRes
import androidx.annotation.IntegerRes
import androidx.annotation.StringRes
import com.syvarex.express.ui.order.domain.model.VendorAddress
import com.syvarex.express.ui.order.presentation.model.AddressState

class VendorAddressPresentationModel(
    override val address: VendorAddress,
    override val addressState: AddressState,
    @StringRes override val title: Int,
    @IntegerRes override val index: Int = -1,
    override val hasNavigationButton: Boolean,
    override val hasUpperDashView: Boolean,
    override val hasLowerDashView: Boolean,
    override val hasMapReport: Boolean,
    override val mapReport: MapReport? = null,
    @DrawableRes override val icon: Int
) : AddressPresentationModel<VendorAddress>(address, addressState, title, index, hasNavigationButton, hasUpperDashView, hasLowerDashView, hasMapReport, mapReport, icon) {


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass means an instance of the superclass, or of any other subclass
        // holding the same values, is never equal to this one.
        if (javaClass != other?.javaClass) return false
        // Which fields count for equality is decided entirely by the superclass; this class
        // compares nothing extra.
        if (!super.equals(other)) return false

        return true
    }

    override fun toString(): String {
        return "VendorAddressPresentationModel(address=$address, addressState=$addressState, title=$title, index=$index, hasMapReport=$hasMapReport, icon=$icon, hasNavigationButton=$hasNavigationButton, hasUpperDashView=$hasUpperDashView, hasLowerDashView=$hasLowerDashView)"
    }


    override fun hashCode(): Int {
        // The usual 31-multiplier fold starts from the superclass hash and adds nine fields in
        // order; mapReport is not among them.
        var result = super.hashCode()
        result = 31 * result + address.hashCode()
        result = 31 * result + addressState.hashCode()
        result = 31 * result + title
        result = 31 * result + index
        result = 31 * result + hasMapReport.hashCode()
        result = 31 * result + icon
        result = 31 * result + hasNavigationButton.hashCode()
        result = 31 * result + hasUpperDashView.hashCode()
        result = 31 * result + hasLowerDashView.hashCode()
        return result
    }

}
