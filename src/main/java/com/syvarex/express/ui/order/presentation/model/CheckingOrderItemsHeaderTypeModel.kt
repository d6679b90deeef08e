/*
 * A stateless single item type for the checking-order-items header in the order list.
 */
package com.syvarex.express.ui.order.presentation.model

object CheckingOrderItemsHeaderTypeModel : OrderRecyclerViewItemTypeModel
