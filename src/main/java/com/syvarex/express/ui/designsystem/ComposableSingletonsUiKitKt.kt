package com.syvarex.express.ui.designsystem

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared list item lambda that renders a medium vertical spacer
@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$UiKitKt` {
    /**
     * Created once and reused so list items do not allocate a new lambda on each recomposition;
     * the numeric key must stay fixed.
     */
    var `lambda-1`: @Composable LazyItemScope.() -> Unit =
        composableLambdaInstance(-275324318, false, @Composable fun LazyItemScope.() {
            VerticalMediumSpacer()
        }) as @Composable LazyItemScope.() -> Unit
}
