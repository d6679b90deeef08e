package com.syvarex.express.ui.rejection.presentation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Lazy list item that only adds 8dp of vertical space
internal val lambda1 = composableLambdaInstance(
    -638633363,
    false,
    @Composable { _: LazyItemScope ->
        Spacer(modifier = Modifier.height(8.dp))
    }
)
