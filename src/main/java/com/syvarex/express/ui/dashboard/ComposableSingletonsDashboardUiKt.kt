/*
 * Holds one composable lambda, built once with a fixed key and tracking off, that places
 * VersionText as a lazy-list item; its LazyItemScope receiver is not used.
 */
package com.syvarex.express.ui.dashboard

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$DashboardUiKt` {
  internal val lambda_1: @Composable LazyItemScope.() -> Unit =
      composableLambdaInstance(
          40673737,
          false,
      ) @Composable { it: LazyItemScope ->
        VersionText()
      } as @Composable LazyItemScope.() -> Unit
}
