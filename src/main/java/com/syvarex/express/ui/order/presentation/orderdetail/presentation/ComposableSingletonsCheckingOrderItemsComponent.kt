/*
 * Holds fixed composable lambdas that render the order item sections and cells with hard-coded
 * sample values: item counts, sample Persian names and texts, and one checkable item. Each lambda
 * is built once, when the object is first accessed. composableLambdaInstance wraps it under its
 * own constant key so the composer can tell the groups apart. The result is then cast back to a
 * plain composable function type, so callers invoke it like any other lambda.
 */
package com.syvarex.express.ui.order.presentation.orderdetail.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import com.syvarex.express.ui.designsystem.color_surface_light

// Singleton composable lambdas holding the preview content of the order item components.
object `ComposableSingletons$CheckingOrderItemsComponentKt` {

    /**
     * tracked = false fits a block that is never replaced, since each value is a val in an object.
     * The key only has to differ from the other keys here.
     */
    internal val lambda_1: @Composable (() -> Unit) = composableLambdaInstance(
        key = -582575006,
        tracked = false,
        block = @Composable {
            OrderItemCountSection(
                modifier = Modifier.background(color = color_surface_light),
                orderItemCount = 2,
            )
        },
    ) as @Composable (() -> Unit)

    internal val lambda_2: @Composable (() -> Unit) = composableLambdaInstance(
        key = 300443719,
        tracked = false,
        block = @Composable {
            CustomerNameSection(
                Modifier.background(color = color_surface_light),
                customerName = "مینا رستگار",
            )
        },
    ) as @Composable (() -> Unit)

    /**
     * Passes no modifier, unlike the two sections above, so the component's default applies, and
     * uses a larger count of 10.
     */
    internal val lambda_3: @Composable (() -> Unit) = composableLambdaInstance(
        key = 2104107532,
        tracked = false,
        block = @Composable { CustomerNameAndOrderItemCountSection(customerName = "مینا رستگار", orderItemCount = 10) },
    ) as @Composable (() -> Unit)

    internal val lambda_4: @Composable (() -> Unit) = composableLambdaInstance(
        key = 966301161,
        tracked = false,
        block = @Composable {
            // Only the text argument is given, so every other parameter of this component must
            // have a default.
            CustomerDescription(
                text = "غذا رو برای مادرم سفارش دادم  و شماره اسنپ\u200cفودم رو ممکنه جواب ندم وقتی رسیدید به جای زنگ خونه به شماره ۰۹۱۲۰۰۰۰۰۰۰ تماس بگیرید زنگ خرابه.",
            )
        },
    ) as @Composable (() -> Unit)

    internal val lambda_5: @Composable (() -> Unit) = composableLambdaInstance(
        key = 967059694,
        tracked = false,
        block = @Composable {
            OrderItemCell(
                Modifier,
                orderItemTitle = "نام محصول",
                orderItemQuantity = 2,
            )
        },
    ) as @Composable (() -> Unit)

    internal val lambda_6: @Composable (() -> Unit) = composableLambdaInstance(
        key = 749263428,
        tracked = false,
        block = @Composable {
            // 1.toLong() turns the Int literal into a Long. The empty trailing lambda means
            // anything the cell invokes there does nothing.
            CheckableOrderItemCell(
                Modifier.fillMaxWidth(),
                CheckableOrderItem(
                    1.toLong(),
                    "پیتزا",
                    2,
                    150000,
                    true,
                ),
                {},
            )
        },
    ) as @Composable (() -> Unit)
}
