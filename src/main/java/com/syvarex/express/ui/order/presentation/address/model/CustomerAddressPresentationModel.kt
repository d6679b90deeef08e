/*
 * Extends the base address row for a customer address with two display flags and an optional
 * order-items check model, and forwards the shared values, including mapReport, to the base class.
 * equals first lets the base class check the runtime class and shared fields, then compares the
 * three extra values. hashCode likewise starts from the base hash and folds in the extras, so both
 * methods work over the same set of values.
 */
package com.syvarex.express.ui.order.presentation.address.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.syvarex.express.ui.order.domain.model.CustomerAddress
import com.syvarex.express.ui.order.presentation.model.AddressState
import com.syvarex.express.ui.order.presentation.products.model.CheckingOrderItemsTypeModel

class CustomerAddressPresentationModel(
    val shouldShowAddressDescription: Boolean,
    val shouldShowCallToCustomer: Boolean,
    val checkingOrderItemsTypeModel: CheckingOrderItemsTypeModel? = null,
    override val address: CustomerAddress,
    override val addressState: AddressState,
    override val hasNavigationButton: Boolean,
    override val hasUpperDashView: Boolean,
    override val hasLowerDashView: Boolean,
    @StringRes override val title: Int,
    override val index: Int = -1,
    override val hasMapReport: Boolean,
    override val mapReport: MapReport? = null,
    @DrawableRes override val icon: Int
) : AddressPresentationModel<CustomerAddress>(
    address = address,
    addressState = addressState,
    title = title,
    index = index,
    hasNavigationButton = hasNavigationButton,
    hasUpperDashView = hasUpperDashView,
    hasLowerDashView = hasLowerDashView,
    hasMapReport = hasMapReport,
    icon = icon,
    mapReport = mapReport
) {


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        if (!super.equals(other)) return false

        // The cast cannot fail because the class check above already matched javaClass.
        other as CustomerAddressPresentationModel

        if (shouldShowAddressDescription != other.shouldShowAddressDescription) return false
        if (shouldShowCallToCustomer != other.shouldShowCallToCustomer) return false
        if (checkingOrderItemsTypeModel != other.checkingOrderItemsTypeModel) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + shouldShowAddressDescription.hashCode()
        result = 31 * result + shouldShowCallToCustomer.hashCode()
        // A null checkingOrderItemsTypeModel contributes 0, so two models that both lack it still
        // hash alike; with a base hash of 5, both flags false (1237 each) and no model, the result
        // is ((5*31+1237)*31+1237)*31 = 1376059.
        result = 31 * result + (checkingOrderItemsTypeModel?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CustomerAddressPresentationModel(shouldShowAddressDescription=$shouldShowAddressDescription, shouldShowCallToCustomer=$shouldShowCallToCustomer, shouldShowCheckingOrderItems=$checkingOrderItemsTypeModel,address=$address, addressState=$addressState, icon=$icon, title=$title, hasMapReport=$hasMapReport, index=$index, hasNavigationButton=$hasNavigationButton, hasUpperDashView=$hasUpperDashView, hasLowerDashView=$hasLowerDashView)"
    }


}
