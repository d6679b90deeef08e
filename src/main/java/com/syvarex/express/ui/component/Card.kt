/*
 * Wraps the Material Card with app defaults and passes modifier, shape, elevation and content
 * straight through.
 */
package com.syvarex.express.ui.component

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The default shape rounds only the two top corners by 8 dp and leaves the bottom ones square, and
 * elevation defaults to 10 dp.
 */
@Composable
fun ExpressCard(
    modifier: Modifier = Modifier,
    elevation: Dp = 10.dp,
    shape: Shape = RoundedCornerShape(
        topStart = 8.dp,
        topEnd = 8.dp,
    ),
    content: @Composable () -> Unit
) {
    Card(
        modifier = modifier,
        shape = shape,
        elevation = elevation,
        content = content
    )
}
