/*
 * Lets the user pick a location by panning a map under a pin fixed at its center, then reports the
 * camera center on confirm. The confirm button, the map and the effect below all share one
 * viewport state. The button sets a local loading flag and passes the point up. The ViewModel
 * state then drives the screen: Loading turns the spinner on, and Success turns it off and flies
 * the camera to the returned point.
 */
package com.syvarex.express.ui.locationIssue.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.extension.compose.animation.viewport.rememberMapViewportState
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.syvarex.express.ui.component.ExpressComposeSettings
import com.syvarex.express.ui.designsystem.FixedPinSize
import com.syvarex.express.ui.designsystem.PaddingM
import com.syvarex.express.ui.locationIssue.viewmodel.SelfDeclarationViewModel

import kotlinx.coroutines.flow.StateFlow

@Composable
fun SelfDeclarationScreen(
    state: StateFlow<SelfDeclarationViewModel.UiState>,
    onLocationSelected: (Point) -> Unit,
    onBackClicked: () -> Unit
) {
    val uiState by state.collectAsState()

    // This local flag is set by both the confirm click and the Loading state; only Success clears
    // it.
    var isLoading by remember {
        mutableStateOf(false)
    }
    // The viewport is remembered, so the same instance is read by the confirm button and moved by
    // the effect across recompositions; it starts at zoom 14.
    val viewPortState = rememberMapViewportState {
        setCameraOptions {
            zoom(14.0)
            center(getMapCenterPoint())
        }
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
    ) {
        Toolbar(onBackClick = onBackClicked)
        // Weight 1f gives the map all height left after the toolbar and the button bar.
        Box(modifier = Modifier.fillMaxWidth().weight(weight = 1f)) {
            MapboxMapViewComposable(viewPortState = viewPortState)
            // Shift the pin up by half its size so its tip marks the map center
            FixedMapPin(
                modifier = Modifier
                    .align(Alignment.Center)
                    .offset(
                        x = 0.dp,
                        y = -(FixedPinSize / 2),
                    ),
            )
        }
        Box(
            modifier = Modifier.fillMaxWidth().background(color = Color.White).padding(PaddingM)
        ) {
            ConfirmationButton(
                isLoading = isLoading,
                onConfirmClick = {
                    isLoading = true
                    viewPortState.cameraState?.let {
                        // The camera center is the point under the pin tip, so this is the
                        // location the user sees as selected.
                        onLocationSelected(it.center)
                    }
                }
            )
        }
    }

    // Keyed on uiState, so the effect restarts on each new state.
    LaunchedEffect(uiState){
        when(uiState) {
            is SelfDeclarationViewModel.UiState.Success ->{
                isLoading = false
                // The explicit cast is needed because uiState is a delegated property, which
                // Kotlin cannot smart-cast.
                val point = (uiState as SelfDeclarationViewModel.UiState.Success).point
                viewPortState.apply {
                    // Animates over 1000 ms to the returned point at the same zoom 14 used
                    // initially.
                    flyTo(CameraOptions.Builder()
                        .center(point).zoom(14.0).build(),
                        MapAnimationOptions.Builder().duration(1000).build())
                }

            }
            is SelfDeclarationViewModel.UiState.Loading -> {
                isLoading = true
            }
            else -> Unit
        }
    }
}

/**
 * The preview renders only the settings wrapper with empty content, not the screen.
 */
@Preview
@Composable
fun ScreenPreview() {
    ExpressComposeSettings {
    }
}
