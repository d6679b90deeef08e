/*
 * Pairs the expanded and collapsed forms of a trip card state with an optional list of product
 * item details, which may be null.
 */
package com.syvarex.express.ui.order.presentation.trip

import com.syvarex.express.ui.order.presentation.products.model.CheckingOrderItemsTypeModel

data class HolderTripCardUIState(
    val expandedData:TripCardUIState,
    val collapsedData:TripCardUIState,
    val tripProductsDetails : List<CheckingOrderItemsTypeModel>?
)
