/*
 * Keeps one fixed 12.dp spacer lambda for list items, created once and wrapped under a constant
 * key.
 */
package com.syvarex.express.ui.order.presentation.orderdetail.presentation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Singleton composable lambda used as a spacer item of the order detail list.
object `ComposableSingletons$OrderDetailScreenKt` {

    /**
     * The block takes its LazyItemScope receiver as an ignored parameter, and the cast restores
     * the receiver type that callers expect.
     */
    internal val lambda_1: @Composable (LazyItemScope.() -> Unit) = composableLambdaInstance(
        key = -601368066,
        tracked = false,
        block = @Composable { _: LazyItemScope -> Spacer(Modifier.height(12.dp)) },
    ) as @Composable (LazyItemScope.() -> Unit)
}
