/*
 * Wraps any composable content so that everything inside reads a right-to-left layout direction,
 * whatever direction the surrounding tree provides.
 */
package com.syvarex.express.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

@Composable
fun ExpressComposeSettings(
    content: @Composable () -> Unit
){
    // Lays out the content right-to-left
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        content()
    }
}
