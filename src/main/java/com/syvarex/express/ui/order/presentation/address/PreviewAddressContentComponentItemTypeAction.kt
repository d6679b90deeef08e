/*
 * Singleton callback that accepts a nullable CheckingOrderItemsTypeModel, null included, and does
 * nothing with it.
 */
package com.syvarex.express.ui.order.presentation.address

import com.syvarex.express.ui.order.presentation.products.model.CheckingOrderItemsTypeModel

internal object PreviewAddressContentComponentItemTypeAction : (CheckingOrderItemsTypeModel?) -> Unit {
    override fun invoke(model: CheckingOrderItemsTypeModel?) = Unit
}
