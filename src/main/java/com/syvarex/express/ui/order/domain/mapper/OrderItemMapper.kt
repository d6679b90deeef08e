package com.syvarex.express.ui.order.domain.mapper

import com.syvarex.express.model.Food
import com.syvarex.express.ui.order.domain.model.OrderItem

/**
 * Mapper to Food model
 *
 */
object OrderItemMapper {

    /**
     * Map OrderItem domain model to Food model
     *
     * @param orderItem is domain model object
     */
    fun mapToFood(orderItem: OrderItem): Food {
        // Inverse of FoodMapper, except that the mode is dropped and the id is narrowed with
        // toInt, which truncates ids outside Int range.
        return Food().also { food ->
            food.id = orderItem.id.toInt()
            food.title = orderItem.title
            food.quantity = orderItem.quantity
            food.price = orderItem.price
            food.isChecked = orderItem.isChecked
        }
    }
}
