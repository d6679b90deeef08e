/*
 * Specializes the address row for a vendor address with no fields of its own, passing every value
 * up to the base model. mapReport is never passed, so it stays null for this row. Equality
 * therefore rests entirely on the base comparison, while the hash folds the same fields in a
 * second time on top of the base hash.
 */
package com.syvarex.express.ui.order.presentation.address.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.syvarex.express.ui.order.domain.model.VendorAddress
import com.syvarex.express.ui.order.presentation.model.AddressState

class AtRestaurantAddressPresentationModel(
    override val address: VendorAddress,
    override val addressState: AddressState, @StringRes override val title: Int,
    override val index: Int = -1,
    override val hasNavigationButton: Boolean,
    override val hasUpperDashView: Boolean,
    override val hasLowerDashView: Boolean,
    override val hasMapReport: Boolean,
    @DrawableRes override val icon: Int
) : AddressPresentationModel<VendorAddress>(
    address = address,
    addressState = addressState,
    title = title,
    index = index,
    hasNavigationButton = hasNavigationButton,
    hasUpperDashView = hasUpperDashView,
    hasLowerDashView = hasLowerDashView,
    hasMapReport = hasMapReport,
    icon = icon
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        // The base equals compares all shared fields and repeats the class check; nothing is added
        // here, so the result is the base result.
        if (!super.equals(other)) return false

        return true
    }

    override fun toString(): String {
        return "AtRestaurantAddressPresentationModel(address=$address, addressState=$addressState, title=$title, index=$index, hasMapReport=$hasMapReport, icon=$icon, hasNavigationButton=$hasNavigationButton, hasUpperDashView=$hasUpperDashView, hasLowerDashView=$hasLowerDashView)"
    }

    override fun hashCode(): Int {
        // Starts from the base hash and mixes the same values in again; since equal models share
        // all of them, equal objects still hash alike.
        var result = super.hashCode()
        result = 31 * result + address.hashCode()
        result = 31 * result + addressState.hashCode()
        result = 31 * result + title
        result = 31 * result + index
        result = 31 * result + hasNavigationButton.hashCode()
        result = 31 * result + hasMapReport.hashCode()
        result = 31 * result + icon
        result = 31 * result + hasUpperDashView.hashCode()
        result = 31 * result + hasLowerDashView.hashCode()
        return result
    }


}
