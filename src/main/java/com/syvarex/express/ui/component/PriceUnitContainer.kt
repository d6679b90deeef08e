/*
 * Lays a caller-supplied price composable and the currency label side by side. The caller decides
 * how the amount itself is drawn and formatted, and the label follows after a 4dp gap.
 */
package com.syvarex.express.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.syvarex.express.R
import com.syvarex.express.ui.designsystem.color_carbon_light
import com.syvarex.express.ui.designsystem.overline

/**
 * Shows a price given as [content] followed by the currency unit.
 */
@Composable
fun PriceUnitContainer(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // Centered vertically, so the label, drawn in the overline style, lines up on its middle with
    // the amount whatever their heights.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        content()
        Spacer(modifier = Modifier.width(4.dp))
        // The label text comes from the string resource toman, in the light carbon color.
        Text(
            text = stringResource(id = R.string.toman),
            color = color_carbon_light,
            style = overline
        )
    }
}
