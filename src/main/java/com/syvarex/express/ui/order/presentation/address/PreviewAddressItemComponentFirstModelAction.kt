/*
 * Singleton function accepting an address presentation model of any Address subtype, allowed by
 * the out projection, and ignoring it without side effects.
 */
package com.syvarex.express.ui.order.presentation.address

import com.syvarex.express.ui.order.domain.model.Address
import com.syvarex.express.ui.order.presentation.address.model.AddressPresentationModel

internal object PreviewAddressItemComponentFirstModelAction : (AddressPresentationModel<out Address>) -> Unit {
    override fun invoke(it: AddressPresentationModel<out Address>) = Unit
}
