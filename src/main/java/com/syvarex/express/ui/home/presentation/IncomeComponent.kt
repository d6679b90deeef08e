/*
 * Renders the home income card from an IncomeUIState and two callbacks and keeps no state of its
 * own. The shown amount and the eye icon both follow state.isIncomeVisible, and a press on the
 * icon only reports the wanted new value, so the caller must update the state for anything to
 * change.
 */
package com.syvarex.express.ui.home.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.syvarex.express.R
import com.syvarex.express.ui.component.PersianText
import com.syvarex.express.ui.component.PriceUnitContainer
import com.syvarex.express.ui.designsystem.CardElevation
import com.syvarex.express.ui.designsystem.HorizontalSmallSpacer
import com.syvarex.express.ui.designsystem.PaddingS
import com.syvarex.express.ui.designsystem.body2Emphasize
import com.syvarex.express.ui.designsystem.caption
import com.syvarex.express.ui.designsystem.color_carbon
import com.syvarex.express.ui.designsystem.color_carbon_light
import com.syvarex.express.ui.designsystem.roundedCornerShape_8dp
import com.syvarex.express.ui.home.presentation.model.IncomeUIState

/**
 * Today's income card on Home. A tap opens the earnings; the eye button hides or shows the amount.
 */
@Composable
fun IncomeComponent(
    state: IncomeUIState,
    onClick: () -> Unit,
    onVisibilityChanged: (Boolean) -> Unit
) {
    // The whole card is clickable; the IconButton handles its own press, so toggling does not also
    // open the earnings.
    Surface(
        modifier = Modifier.clickable(onClick = onClick),
        shape = roundedCornerShape_8dp,
        elevation = CardElevation
    ) {
        // Only start padding is set; the IconButton's own touch area spaces the end.
        Row(
            modifier = Modifier.padding(start = PaddingS),
            verticalAlignment = Alignment.CenterVertically
        ) {
            PersianText(text = stringResource(R.string.today), color = color_carbon_light, style = caption)
            HorizontalSmallSpacer()
            PriceUnitContainer {
                PersianText(
                    text = if (state.isIncomeVisible) state.value else HIDDEN_INCOME,
                    color = color_carbon,
                    style = body2Emphasize
                )
            }
            // Passes the negation: visible true sends false, asking to hide.
            IconButton(onClick = { onVisibilityChanged(!state.isIncomeVisible) }) {
                // The icon shows what a tap will do: a crossed eye while the amount is visible, an
                // open eye while hidden; it has no content description.
                Icon(
                    imageVector = if (state.isIncomeVisible) Icons.Default.VisibilityOff else Icons.Default.Visibility,
                    contentDescription = null,
                    tint = color_carbon_light
                )
            }
        }
    }
}

/**
 * A fixed mask, so the hidden amount does not reveal its length.
 */
private const val HIDDEN_INCOME = "••••"
