/*
 * Public entry for the order detail view, plus an IDE preview. The entry wraps the body from
 * OrderDetailLazyContent in the app's compose settings and a full-width card, and forwards the
 * model and close callback unchanged. The preview builds a sample CheckingOrderItemsTypeModel and
 * calls the entry point the way any caller would, so it shows the real layout with fixed data.
 */
package com.syvarex.express.ui.order.presentation.orderdetail.presentation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.syvarex.express.ui.component.ExpressCard
import com.syvarex.express.ui.component.ExpressComposeSettings
import com.syvarex.express.ui.order.domain.model.OrderItem
import com.syvarex.express.ui.order.domain.model.PaymentType
import com.syvarex.express.ui.order.presentation.products.model.CheckingOrderItemsTypeModel

/**
 * Nesting order: ExpressComposeSettings is outermost, then ExpressCard filling the available
 * width, then the list. The card and everything in it are composed inside that settings block. No
 * state is kept here, so the layout depends only on the model passed in.
 */
@Composable
fun OrderDetailScreen(
    checkingOrderItemsTypeModel: CheckingOrderItemsTypeModel,
    onClose: () -> Unit,
) {
    ExpressComposeSettings {
        ExpressCard(modifier = Modifier.fillMaxWidth()) {
            OrderDetailScreenContent(
                onClose = onClose,
                checkingOrderItemsTypeModel = checkingOrderItemsTypeModel
            )
        }
    }
}

/**
 * Private preview rendered only by the Compose tooling; it is not part of the screen's public
 * surface.
 */
@Preview
@Composable
private fun OrderDetailScreenPreview() {
    // Eleven sample items, all with price 5_000, isChecked false and Preview mode, quantities 2 or
    // 3, and titles that repeat. Using eleven items lets the preview show the spacing rule: ten
    // cells with the 8.dp gap and the final one with 12.dp.
    val items = listOf(
        OrderItem(
            id = 1,
            quantity = 2,
            price = 5_000,
            title = "برگر",
            isChecked = false,
            mode = OrderItem.Mode.Preview
        ),
        OrderItem(
            id = 2,
            quantity = 3,
            price = 5_000,
            title = "پیتزا",
            isChecked = false,
            mode = OrderItem.Mode.Preview
        ),
        OrderItem(
            id = 3,
            quantity = 3,
            price = 5_000,
            title = "ساندویچ",
            isChecked = false,
            mode = OrderItem.Mode.Preview
        ),
        OrderItem(
            id = 4,
            quantity = 2,
            price = 5_000,
            title = "برگر",
            isChecked = false,
            mode = OrderItem.Mode.Preview
        ),
        OrderItem(
            id = 5,
            quantity = 3,
            price = 5_000,
            title = "پیتزا",
            isChecked = false,
            mode = OrderItem.Mode.Preview
        ),
        OrderItem(
            id = 6,
            quantity = 3,
            price = 5_000,
            title = "ساندویچ",
            isChecked = false,
            mode = OrderItem.Mode.Preview
        ),
        OrderItem(
            id = 7,
            quantity = 2,
            price = 5_000,
            title = "برگر",
            isChecked = false,
            mode = OrderItem.Mode.Preview
        ),
        OrderItem(
            id = 8,
            quantity = 3,
            price = 5_000,
            title = "پیتزا",
            isChecked = false,
            mode = OrderItem.Mode.Preview
        ),
        OrderItem(
            id = 9,
            quantity = 3,
            price = 5_000,
            title = "ساندویچ",
            isChecked = false,
            mode = OrderItem.Mode.Preview
        ),
        OrderItem(
            id = 10,
            quantity = 3,
            price = 5_000,
            title = "پیتزا",
            isChecked = false,
            mode = OrderItem.Mode.Preview
        ),
        OrderItem(
            id = 11,
            quantity = 3,
            price = 5_000,
            title = "ساندویچ",
            isChecked = false,
            mode = OrderItem.Mode.Preview
        ),
    )
    // The description is non-empty, so the note row is drawn as well. hubVendorInfo is null, and
    // orderCost, paymentType and tripId are filled in, but the list content never reads those
    // fields, so changing them does not alter this preview.
    OrderDetailScreen(
        checkingOrderItemsTypeModel = CheckingOrderItemsTypeModel(
            tripId = 1,
            customerName = "سارا احمدی",
            orderItems = items,
            customerDescription = "غذا رو برای مادرم سفارش دادم  و شماره اسنپ‌فودم رو ممکنه جواب ندم وقتی رسیدید به جای زنگ خونه به شماره ۰۹۰۰۰۰۰۰۰۰۰ تماس بگیرید زنگ خرابه.",
            hubVendorInfo = null,
            orderCost = 150_000,
            paymentType = PaymentType.PAID,
        ),
        onClose = {},
    )
}
