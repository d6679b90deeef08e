/*
 * Singleton function that accepts an address presentation model of any Address subtype, through
 * the out projection, and ignores it, returning Unit.
 */
package com.syvarex.express.ui.order.presentation.address

import com.syvarex.express.ui.order.domain.model.Address
import com.syvarex.express.ui.order.presentation.address.model.AddressPresentationModel

internal object PreviewAddressContentComponentFirstModelAction : (AddressPresentationModel<out Address>) -> Unit {
    override fun invoke(it: AddressPresentationModel<out Address>) = Unit
}
