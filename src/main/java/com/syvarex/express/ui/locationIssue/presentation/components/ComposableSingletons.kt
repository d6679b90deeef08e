/*
 * Holds composable lambdas in nested objects, so each lambda is created once and reused by every
 * caller that reads it. Each lambda draws one piece of the location-issue or self-declaration UI
 * with fixed inputs and empty callbacks. The pieces are the GPS issue card, a back icon, an empty
 * scale-bar slot, a map style, the toolbar, the confirm button and the whole screen.
 */
package com.syvarex.express.ui.locationIssue.presentation.components

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.mapbox.maps.extension.compose.ornaments.scalebar.MapScaleBarScope
import com.mapbox.maps.extension.compose.style.MapStyle
import com.syvarex.express.R
import com.syvarex.express.ui.locationIssue.viewmodel.SelfDeclarationViewModel
import kotlinx.coroutines.flow.MutableStateFlow

@Suppress("ktlint:standard:class-naming")
internal object ComposableSingletons {
    @Suppress("ktlint:standard:class-naming")
    internal object LocationIssueComponentsKt {
        /**
         * The three strings are read from resources during composition, so they follow the current
         * locale; the empty onClick means the card's button does nothing here.
         */
        val lambda1: @Composable (() -> Unit) =
            @Composable {
                val gpsTitle = stringResource(R.string.gps_issue_title)
                val gpsDescription = stringResource(R.string.gps_issue_description)
                val buttonText = stringResource(R.string.manual_location_button_text)

                ExpandableMessageCard(
                    title = gpsTitle,
                    message = gpsDescription,
                    buttonText = buttonText,
                    onClick = {},
                )
            }
    }

    @Suppress("ktlint:standard:class-naming")
    internal object SelfDeclarationScreenComponentsKt {
        val lambda1: @Composable (() -> Unit) =
            @Composable {
                // The back string doubles as the content description, giving screen readers a
                // label for the arrow icon.
                androidx.compose.material.Icon(
                    painter = painterResource(R.drawable.svg_dashboard_arrow_backward),
                    contentDescription = stringResource(R.string.back),
                )
            }
        /**
         * Composes nothing in the MapScaleBarScope receiver, so no scale bar content is drawn by
         * this lambda.
         */
        val lambda2: @Composable (MapScaleBarScope.() -> Unit) =
            @Composable {
            }
        val lambda3: @Composable (() -> Unit) =
            @Composable {
                // The style is given as a fixed remote style address rather than a resource.
                MapStyle(style = "https://tiles.example/styles/default-style/style.json")
            }
        val lambda4: @Composable (() -> Unit) =
            @Composable {
                // The empty onBackClick means pressing back in this toolbar has no effect.
                Toolbar(onBackClick = {})
            }
        val lambda5: @Composable (() -> Unit) =
            @Composable {
                // With isLoading false, the button is drawn in its idle state.
                ConfirmationButton(
                    isLoading = false,
                    onConfirmClick = {},
                )
            }
    }

    @Suppress("ktlint:standard:class-naming")
    internal object SelfDeclarationScreenKt {
        val lambda1: @Composable (() -> Unit) =
            @Composable {
                // The flow only ever holds UiState.Loading, so the screen stays in its loading
                // state, and neither selecting a location nor pressing back triggers anything.
                SelfDeclarationScreen(
                    state = MutableStateFlow(SelfDeclarationViewModel.UiState.Loading),
                    onLocationSelected = {},
                    onBackClicked = {
                    },
                )
            }
    }
}
