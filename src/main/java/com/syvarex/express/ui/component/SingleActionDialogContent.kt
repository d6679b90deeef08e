/*
 * Lays out a one-button dialog body as a rounded card: a header with a close icon, padded message
 * text and a single full-width outlined button. It only forwards text and lambdas and holds no
 * state, so what closing or acting does, and whether the dialog disappears, is up to the caller.
 */
package com.syvarex.express.ui.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.syvarex.express.ui.designsystem.body2
import com.syvarex.express.ui.designsystem.color_carbon
import com.syvarex.express.ui.designsystem.roundedCornerShape_4dp

/**
 * Same layout as SecondaryDualActionDialogContent but with one outlined action button. Dismissal goes
 * through onCloseButtonClicked, not the action.
 */
@Composable
internal fun SingleActionDialogContent(
    modifier: Modifier = Modifier,
    dialogTitle: String,
    onCloseButtonClicked: () -> Unit,
    dialogText: String,
    actionButtonText: String,
    onActionButtonClicked: () -> Unit
) {
    // As in the two-button card, the caller's modifier sizes and places the card itself, not its
    // content.
    Card(
        modifier = modifier,
        shape = roundedCornerShape_4dp
    ) {
        // Children appear top to bottom in call order: header, then text, then the button.
        Column {
            ExpressCardHeader(
                title = dialogTitle,
                onCloseButtonClicked = onCloseButtonClicked
            )
            // The padding is set on a new Modifier so it does not stack with the caller's modifier
            // on the Card.
            PersianText(
                text = dialogText,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                color = color_carbon,
                style = body2
            )
            ExpressButtonContainer {
                // fillMaxWidth stretches the single button across the container's width.
                ExpressOutlineButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = actionButtonText,
                    onClick = onActionButtonClicked
                )
            }
        }
    }
}
