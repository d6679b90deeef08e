/*
 * Builds the body of a two-action dialog: a Card holding a header with the title and a close
 * button, then the message text, then the primary and secondary buttons inside
 * ExpressButtonContainer. It holds no state, and every click goes straight to the caller's
 * callback, so closing the dialog is the caller's job.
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
 * Same layout as SecondaryDualActionDialogContent, with a filled primary button beside an outlined
 * secondary one.
 */
@Composable
internal fun PrimaryDualActionDialogContent(
    modifier: Modifier = Modifier,
    dialogTitle: String,
    onCloseButtonClicked: () -> Unit,
    dialogText: String,
    primaryButtonText: String,
    onPrimaryButtonClicked: () -> Unit,
    secondaryButtonText: String,
    onSecondaryButtonClicked: () -> Unit
) {
    // The modifier applies to the Card, so the caller sets its width and outer spacing.
    Card(
        modifier = modifier,
        shape = roundedCornerShape_4dp
    ) {
        Column {
            ExpressCardHeader(
                title = dialogTitle,
                onCloseButtonClicked = onCloseButtonClicked
            )
            // Going through PersianText shows the message's Latin digits as Persian ones. body2 is
            // passed as style, which fontStyle then takes by default.
            PersianText(
                text = dialogText,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                color = color_carbon,
                style = body2
            )
            ExpressButtonContainer {
                PrimaryDualActionButtons(
                    primaryButtonText = primaryButtonText,
                    onPrimaryButtonClicked = onPrimaryButtonClicked,
                    secondaryButtonText = secondaryButtonText,
                    onSecondaryButtonClicked = onSecondaryButtonClicked
                )
            }
        }
    }
}
