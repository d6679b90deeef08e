/*
 * Singleton callback accepting a nullable CheckingOrderItemsTypeModel, null included, and doing
 * nothing with the argument.
 */
package com.syvarex.express.ui.order.presentation.address

import com.syvarex.express.ui.order.presentation.products.model.CheckingOrderItemsTypeModel

internal object PreviewAddressItemComponentItemTypeAction : (CheckingOrderItemsTypeModel?) -> Unit {
    override fun invoke(model: CheckingOrderItemsTypeModel?) = Unit
}
