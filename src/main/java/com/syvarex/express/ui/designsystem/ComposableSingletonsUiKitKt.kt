package com.syvarex.express.ui.designsystem

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

// Shared list item lambda that renders a medium vertical spacer
internal object `ComposableSingletons$UiKitKt` {
    /**
     * Created once and reused so list items do not allocate a new lambda on each recomposition.
     */
    var `lambda-1`: @Composable LazyItemScope.() -> Unit = {
        VerticalMediumSpacer()
    }
}
