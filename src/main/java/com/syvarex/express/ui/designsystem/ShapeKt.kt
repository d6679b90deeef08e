/*
 * Provides rounded-corner shapes at 4, 6, 8 and 16 dp and bundles three of them into a Material
 * Shapes set; the 6dp shape is not part of it.
 */
@file:JvmName("ShapeKt")

package com.syvarex.express.ui.designsystem

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.ui.unit.dp

val roundedCornerShape_4dp = RoundedCornerShape(4.dp)
val roundedCornerShape_6dp = RoundedCornerShape(6.dp)
val roundedCornerShape_8dp = RoundedCornerShape(8.dp)
val roundedCornerShape_16dp = RoundedCornerShape(16.dp)

val ExpressShapes = Shapes(
    small = roundedCornerShape_4dp,
    medium = roundedCornerShape_8dp,
    large = roundedCornerShape_16dp
)
