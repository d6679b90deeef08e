/*
 * Singleton function taking an address presentation model of any Address subtype, permitted by the
 * out projection, and returning Unit without using it.
 */
package com.syvarex.express.ui.order.presentation.address

import com.syvarex.express.ui.order.domain.model.Address
import com.syvarex.express.ui.order.presentation.address.model.AddressPresentationModel

internal object PreviewAddressItemComponentSecondModelAction : (AddressPresentationModel<out Address>) -> Unit {
    override fun invoke(it: AddressPresentationModel<out Address>) = Unit
}
