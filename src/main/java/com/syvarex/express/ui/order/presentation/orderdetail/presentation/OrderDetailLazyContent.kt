/*
 * Builds the scrollable body of the order detail view as one LazyColumn. Its content is a class
 * instance that holds the model and adds rows top to bottom: a header with the customer name and
 * item count, a status title, one cell per order item in list order, and a customer note row. Only
 * the model's customerName, orderProductItemsCount, orderItems and customerDescription are read,
 * and nothing is stored beyond the model reference.
 */
package com.syvarex.express.ui.order.presentation.orderdetail.presentation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.syvarex.express.ui.order.domain.model.OrderItem
import com.syvarex.express.ui.order.presentation.products.model.CheckingOrderItemsTypeModel

@Composable
internal fun OrderDetailScreenContent(
    onClose: () -> Unit,
    checkingOrderItemsTypeModel: CheckingOrderItemsTypeModel,
) {
    LazyColumn(content = OrderDetailLazyContent(checkingOrderItemsTypeModel))
}

/**
 * Implements (LazyListScope) -> Unit so an instance can be handed straight to LazyColumn as its
 * content lambda; each time LazyColumn runs it, invoke registers the rows again from the current
 * model.
 */
private class OrderDetailLazyContent(
    private val checkingOrderItemsTypeModel: CheckingOrderItemsTypeModel
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item {
            CustomerNameAndOrderItemCountSection(
                customerName = checkingOrderItemsTypeModel.customerName,
                orderItemCount = checkingOrderItemsTypeModel.orderProductItemsCount
            )
        }

        scope.item {
            OrderStatusTitle()
        }

        // itemsIndexed supplies each item's position so the spacer below a cell can tell whether
        // it is last. With 11 items, lastIndex is 10, so indices 0 to 9 get 8.dp and index 10 gets
        // 12.dp. With one item, index 0 equals lastIndex and gets 12.dp.
        scope.itemsIndexed(
            items = checkingOrderItemsTypeModel.orderItems,
        ) { index: Int, item: OrderItem ->
            OrderItemCell(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                orderItemTitle = item.title,
                orderItemQuantity = item.quantity
            )
            // Smaller gap between items, larger one after the last item
            Divider(
                color = Color.Transparent,
                thickness = if (index < checkingOrderItemsTypeModel.orderItems.lastIndex) 8.dp else 12.dp
            )
        }

        // This row is always added, but it draws nothing when customerDescription is an empty
        // string, because takeIf returns null and let is skipped.
        scope.item {
            checkingOrderItemsTypeModel.customerDescription.takeIf { it.isNotEmpty() }
                ?.let { CustomerDescription(text = it) }
        }
    }
}
