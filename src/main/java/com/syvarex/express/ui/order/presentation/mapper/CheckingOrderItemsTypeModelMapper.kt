/*
 * Builds the item-checking model for one trip. It copies the id, cost and customer name, and hands
 * the items, vendor info and payment type to their own mappers.
 */
package com.syvarex.express.ui.order.presentation.mapper

import com.syvarex.express.model.Trip
import com.syvarex.express.model.destinationDisplayName
import com.syvarex.express.ui.order.domain.mapper.FoodMapper
import com.syvarex.express.ui.order.domain.mapper.PaymentTypeMapper
import com.syvarex.express.ui.order.presentation.products.model.CheckingOrderItemsTypeModel

object CheckingOrderItemsTypeModelMapper {
    /**
     * isPreViewMode is passed to every item mapping, and a null description becomes an empty
     * string.
     */
    fun map(trip: Trip, isPreViewMode: Boolean = false) =
        CheckingOrderItemsTypeModel(
            tripId = trip.id.toLong(),
            orderItems = trip.tripItems.map { FoodMapper.mapToOrderItem(it, isPreViewMode) },
            customerName = trip.destinationDisplayName(),
            hubVendorInfo = HubVendorInfoMapper.getHubVendorInfo(trip),
            customerDescription = trip.description ?: "",
            orderCost = trip.orderCost,
            paymentType = PaymentTypeMapper.getPaymentType(trip)
        )
}
