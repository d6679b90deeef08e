package com.syvarex.express.ui.order.presentation.orderdetail.presentation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Singleton composable lambdas used as spacer items of the checking order list.
object `ComposableSingletons$CheckingOrderScreenKt` {

    /** The spacer captures no state; the scope parameter goes unused. */
    internal val lambda_1: @Composable (LazyItemScope.() -> Unit) = { Spacer(Modifier.height(12.dp)) }

    /** Same 12.dp spacer as lambda_1, a separate instance for another slot in the list. */
    internal val lambda_2: @Composable (LazyItemScope.() -> Unit) = { Spacer(Modifier.height(12.dp)) }
}
