package com.syvarex.express.ui.order.domain.mapper

import com.syvarex.express.model.Food
import com.syvarex.express.ui.order.domain.model.OrderItem

/**
 * Mapper of OrderItem domain model
 *
 */
object FoodMapper {

    /**
     * Map Food model to OrderItem domain model
     *
     * @param food is Food model object
     * @param isPreViewMode is order item mode
     */
    fun mapToOrderItem(
        food: Food,
        isPreViewMode: Boolean = false,
    ): OrderItem {
        // Copies the food fields one to one; only the mode depends on the flag, defaulting to
        // Real.
        return OrderItem(
            id = food.id.toLong(),
            title = food.title,
            quantity = food.quantity,
            price = food.price,
            isChecked = food.isChecked,
            mode = if (isPreViewMode) OrderItem.Mode.Preview else OrderItem.Mode.Real,
        )
    }
}
