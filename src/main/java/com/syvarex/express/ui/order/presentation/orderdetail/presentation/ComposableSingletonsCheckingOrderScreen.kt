package com.syvarex.express.ui.order.presentation.orderdetail.presentation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Singleton composable lambdas used as spacer items of the checking order list.
object `ComposableSingletons$CheckingOrderScreenKt` {

    /**
     * Built once with tracked = false because the spacer captures no state; the scope parameter
     * goes unused.
     */
    internal val lambda_1: @Composable (LazyItemScope.() -> Unit) = composableLambdaInstance(
        key = -66989860,
        tracked = false,
        block = @Composable { _: LazyItemScope -> Spacer(Modifier.height(12.dp)) },
    ) as @Composable (LazyItemScope.() -> Unit)

    /**
     * Same 12.dp spacer as lambda_1, but a separate instance with its own key for another slot in
     * the list.
     */
    internal val lambda_2: @Composable (LazyItemScope.() -> Unit) = composableLambdaInstance(
        key = -1312897797,
        tracked = false,
        block = @Composable { _: LazyItemScope -> Spacer(Modifier.height(12.dp)) },
    ) as @Composable (LazyItemScope.() -> Unit)
}
