/*
 * Singleton callback that takes a nullable CheckingOrderItemsTypeModel, null allowed, and ignores
 * it entirely.
 */
package com.syvarex.express.ui.order.presentation.address

import com.syvarex.express.ui.order.presentation.products.model.CheckingOrderItemsTypeModel

internal object PreviewAddressCtaModelNoOp : (CheckingOrderItemsTypeModel?) -> Unit {
    override fun invoke(model: CheckingOrderItemsTypeModel?) = Unit
}
