/*
 * A single order line with a quantity, a price and a checked flag, compared by value.
 */
package com.syvarex.express.ui.order.presentation.orderdetail.presentation

data class CheckableOrderItem(
    val id: Long,
    val title: String,
    val quantity: Int,
    val price: Int,
    val isChecked: Boolean
)
