/*
 * Two composables that lay out a pair of dialog actions in a Row. They differ only in the first
 * button, which is outlined in SecondaryDualActionButtons and filled in PrimaryDualActionButtons.
 * Both pass the texts and click callbacks through unchanged.
 */
package com.syvarex.express.ui.component

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Two outlined buttons of equal width: positive first, negative after it.
 */
@Composable
internal fun SecondaryDualActionButtons(
    positiveButtonText: String,
    onPositiveButtonClicked: () -> Unit,
    negativeButtonText: String,
    onNegativeButtonClicked: () -> Unit
) {
    // The first child sits at the start edge, which is the right side under a right-to-left layout
    // direction.
    Row {
        // Both buttons take weight 1f, so they split the width left after the 8dp spacer. A 328dp
        // row gives each button 160dp.
        ExpressOutlineButton(
            modifier = Modifier.weight(1f),
            text = positiveButtonText,
            onClick = onPositiveButtonClicked
        )
        Spacer(modifier = Modifier.width(8.dp))
        ExpressOutlineButton(
            modifier = Modifier.weight(1f),
            text = negativeButtonText,
            onClick = onNegativeButtonClicked
        )
    }
}

/**
 * A filled primary button and an outlined secondary button of equal width.
 */
@Composable
internal fun PrimaryDualActionButtons(
    primaryButtonText: String,
    onPrimaryButtonClicked: () -> Unit,
    secondaryButtonText: String,
    onSecondaryButtonClicked: () -> Unit
) {
    Row {
        ExpressPrimaryTextButton(
            modifier = Modifier.weight(1f),
            text = primaryButtonText,
            onClick = onPrimaryButtonClicked
        )
        Spacer(modifier = Modifier.width(8.dp))
        ExpressOutlineButton(
            modifier = Modifier.weight(1f),
            text = secondaryButtonText,
            onClick = onSecondaryButtonClicked
        )
    }
}
