/*
 * Holds three fixed composable lambdas: a full-width ExpressToolbar with only a title, a
 * back-arrow image, and the same titled toolbar taking that image as its navigationIcon.
 */
package com.syvarex.express.ui.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.syvarex.express.R

object `ComposableSingletons$ExpressToolbarKt` {

    internal var lambda_1: @Composable () -> Unit = {
        ExpressToolbar(
            Modifier.fillMaxWidth(),
            "\u0627\u0633\u0646\u067e \u0641\u0648\u062f"
        )
    }

    /**
     * Size comes before padding, so the box stays 40dp and the drawable gets 40 - 2 × 10 = 20dp,
     * and the null contentDescription leaves the icon unannounced by accessibility services.
     */
    internal var lambda_2: @Composable () -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.ic_back_arrow_20),
            contentDescription = null,
            modifier = Modifier.size(40.dp).padding(10.dp)
        )
    }

    // Toolbar with the back arrow from lambda_2 as its icon
    internal var lambda_3: @Composable () -> Unit = {
        ExpressToolbar(
            Modifier.fillMaxWidth(),
            "\u0627\u0633\u0646\u067e \u0641\u0648\u062f",
            navigationIcon = lambda_2
        )
    }
}
