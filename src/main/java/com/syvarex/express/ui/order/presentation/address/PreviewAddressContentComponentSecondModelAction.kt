/*
 * Singleton function that takes an address presentation model of any Address subtype, because of
 * the out projection, and has no effect when invoked.
 */
package com.syvarex.express.ui.order.presentation.address

import com.syvarex.express.ui.order.domain.model.Address
import com.syvarex.express.ui.order.presentation.address.model.AddressPresentationModel

internal object PreviewAddressContentComponentSecondModelAction : (AddressPresentationModel<out Address>) -> Unit {
    override fun invoke(it: AddressPresentationModel<out Address>) = Unit
}
