/*
 * Parcelable so the model can travel in fragment arguments, as OrderDetailBottomSheet reads it;
 * both derived properties are recomputed from orderItems.
 */
package com.syvarex.express.ui.order.presentation.products.model

import android.os.Parcelable
import androidx.compose.runtime.Stable
import com.syvarex.express.ui.order.domain.model.HubVendorInfo
import com.syvarex.express.ui.order.domain.model.OrderItem
import com.syvarex.express.ui.order.domain.model.PaymentType
import com.syvarex.express.ui.order.domain.model.isCheckedAll
import kotlinx.parcelize.Parcelize

/**
 * The items of one trip's order as the biker checks them at the vendor.
 */
@Stable
@Parcelize
data class CheckingOrderItemsTypeModel(
    val tripId: Long,
    val orderItems: List<OrderItem>,
    val customerName: String,
    val hubVendorInfo: HubVendorInfo?,
    val customerDescription: String,
    val orderCost: Int,
    val paymentType: PaymentType
) : Parcelable {
    /**
     * Computed on each read and not a constructor property, so it is not parcelled.
     */
    val isCheckedAll: Boolean get() = orderItems.isCheckedAll()

    /**
     * Counts units, not rows: items with quantities 2 and 3 give 5.
     */
    val orderProductItemsCount: Int get() = orderItems.sumOf { it.quantity }
}
