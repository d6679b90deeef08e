/*
 * Holds the display state of one address row in the order list, typed by the kind of Address it
 * shows, and serves as the base that the vendor and customer address models extend. Equality,
 * hashing and toString are written by hand over the constructor values. Two rows compare equal
 * only when every value matches and their runtime classes are the same, so list diffing or any
 * hash-based lookup treats rows that differ in any of these values as different items.
 */
package com.syvarex.express.ui.order.presentation.address.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.syvarex.express.ui.order.domain.model.Address
import com.syvarex.express.ui.order.presentation.model.AddressState
import com.syvarex.express.ui.order.presentation.model.OrderRecyclerViewItemTypeModel

/**
 * Properties are open so subclasses can redeclare them with a narrower address type; index
 * defaults to -1 when the caller gives none.
 */
open class AddressPresentationModel<T : Address>(
    open val address: T,
    open val addressState: AddressState,
    @StringRes open val title: Int,
    open val index: Int = -1,
    open val hasNavigationButton: Boolean,
    open val hasUpperDashView: Boolean,
    open val hasLowerDashView: Boolean,
    open val hasMapReport: Boolean,
    open val mapReport: MapReport? = null,
    @DrawableRes open val icon: Int
) : OrderRecyclerViewItemTypeModel {


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass rather than using an is check keeps a base instance from equaling a
        // subclass instance with the same values, so equals stays symmetric with the subclass
        // overrides.
        if (other?.javaClass != javaClass) return false
        other as AddressPresentationModel<*>

        if (address != other.address) return false
        if (addressState != other.addressState) return false
        if (title != other.title) return false
        if (index != other.index) return false
        if (hasNavigationButton != other.hasNavigationButton) return false
        if (hasUpperDashView != other.hasUpperDashView) return false
        if (hasLowerDashView != other.hasLowerDashView) return false
        if (hasMapReport != other.hasMapReport) return false
        if (mapReport != other.mapReport) return false
        if (icon != other.icon) return false

        return true
    }

    override fun hashCode(): Int {
        var result = address.hashCode()
        result = 31 * result + addressState.hashCode()
        result = 31 * result + title
        result = 31 * result + index
        result = 31 * result + hasNavigationButton.hashCode()
        result = 31 * result + hasUpperDashView.hashCode()
        result = 31 * result + hasLowerDashView.hashCode()
        result = 31 * result + hasMapReport.hashCode()
        result = 31 * result + icon
        result = 31 * result + (mapReport?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AddressPresentationModel(address=$address, addressState=$addressState," +
                "title=$title,index=$index,icon=$icon,"+
                " hasNavigationButton=$hasNavigationButton, hasUpperDashView=$hasUpperDashView, hasLowerDashView=$hasLowerDashView" +
                ", mapReport=$mapReport)"
    }


}
