/*
 * Lays out the body of a two-choice dialog as a rounded card: a header with a close icon, the
 * message text, then a container holding the positive and negative buttons. The composable only
 * forwards its text and lambdas and keeps no state, so the caller decides what each click does,
 * including whether the dialog goes away.
 */
package com.syvarex.express.ui.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.syvarex.express.ui.designsystem.body2
import com.syvarex.express.ui.designsystem.color_carbon
import com.syvarex.express.ui.designsystem.roundedCornerShape_4dp

/**
 * Card with a header, a padded body text and a two-button row. The close callback is separate from
 * the negative button, so closing and declining can be handled differently.
 */
@Composable
internal fun SecondaryDualActionDialogContent(
    modifier: Modifier = Modifier,
    dialogTitle: String,
    onCloseButtonClicked: () -> Unit,
    dialogText: String,
    positiveButtonText: String,
    onPositiveButtonClicked: () -> Unit,
    negativeButtonText: String,
    onNegativeButtonClicked: () -> Unit
) {
    // The 4dp rounded shape also clips what the card draws, so the header and the button row
    // follow the corners.
    Card(
        modifier = modifier,
        shape = roundedCornerShape_4dp
    ) {
        // Column stacks its children in call order, so the header stays on top and the buttons at
        // the bottom.
        Column {
            ExpressCardHeader(
                title = dialogTitle,
                onCloseButtonClicked = onCloseButtonClicked
            )
            // The fresh Modifier here keeps the caller's modifier on the Card only; the 16dp/8dp
            // inset applies to the text alone.
            PersianText(
                text = dialogText,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                color = color_carbon,
                style = body2
            )
            // Both button callbacks are passed through unchanged, so each click runs only the
            // matching lambda.
            ExpressButtonContainer {
                SecondaryDualActionButtons(
                    positiveButtonText = positiveButtonText,
                    onPositiveButtonClicked = onPositiveButtonClicked,
                    negativeButtonText = negativeButtonText,
                    onNegativeButtonClicked = onNegativeButtonClicked
                )
            }
        }
    }
}
