/*
 * One helper for lists of OrderItem, compiled into the OrderItemKt class.
 */
@file:JvmName("OrderItemKt")

package com.syvarex.express.ui.order.domain.model

/**
 * True when every item is checked; an empty list also returns true.
 */
fun List<OrderItem>.isCheckedAll(): Boolean {
    return this.all { it.isChecked }
}
