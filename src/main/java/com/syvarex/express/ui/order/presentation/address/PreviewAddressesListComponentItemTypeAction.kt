/*
 * Singleton callback taking a nullable CheckingOrderItemsTypeModel, null allowed, and ignoring it
 * without side effects.
 */
package com.syvarex.express.ui.order.presentation.address

import com.syvarex.express.ui.order.presentation.products.model.CheckingOrderItemsTypeModel

internal object PreviewAddressesListComponentItemTypeAction : (CheckingOrderItemsTypeModel?) -> Unit {
    override fun invoke(model: CheckingOrderItemsTypeModel?) = Unit
}
