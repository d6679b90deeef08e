/*
 * Singleton function that receives an address presentation model of any Address subtype, via the
 * out projection, and discards it, returning Unit.
 */
package com.syvarex.express.ui.order.presentation.address

import com.syvarex.express.ui.order.domain.model.Address
import com.syvarex.express.ui.order.presentation.address.model.AddressPresentationModel

internal object PreviewAddressesListComponentFirstModelAction : (AddressPresentationModel<out Address>) -> Unit {
    override fun invoke(it: AddressPresentationModel<out Address>) = Unit
}
