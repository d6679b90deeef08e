/*
 * Building blocks for a location-selection screen: a white toolbar with a back button and title, a
 * full-screen Mapbox map, a fixed-size pin image, and a full-width confirm button that shows
 * pulsing dots while loading. The map takes its viewport state from the caller, so the camera
 * position is owned outside it. Its own gesture settings are kept in a MapState that survives
 * recreation. The remaining functions are previews of these pieces, and getMapCenterPoint supplies
 * the point the map preview centres on.
 */
package com.syvarex.express.ui.locationIssue.presentation.components

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.mapbox.geojson.Point
import com.mapbox.maps.Style
import com.mapbox.maps.extension.compose.MapState
import com.mapbox.maps.extension.compose.MapboxMap
import com.mapbox.maps.extension.compose.animation.viewport.MapViewportState
import com.mapbox.maps.extension.compose.style.MapStyle
import com.mapbox.maps.plugin.gestures.generated.GesturesSettings
import com.syvarex.express.R
import com.syvarex.express.ui.component.ExpressComposeSettings
import com.syvarex.express.ui.designsystem.button18
import com.syvarex.express.ui.designsystem.captionEmphasize
import com.syvarex.express.ui.designsystem.color_primary
import com.syvarex.express.ui.designsystem.FixedPinSize
import com.syvarex.express.ui.designsystem.ToolbarContentPadding
import com.syvarex.express.ui.designsystem.ToolbarHeight

@Composable
fun Toolbar(
    onBackClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .height(ToolbarHeight)
            .fillMaxWidth()
            .background(color = Color.White),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The back icon's click is passed straight to onBackClick, so the caller decides what
        // going back means.
        IconButton(onClick = onBackClick) {
            Icon(
                modifier = Modifier
                    .padding(ToolbarContentPadding),
                tint = Color.Black,
                painter = painterResource(R.drawable.ic_back_materialy),
                contentDescription = ""
            )
        }
        Text(
            text = stringResource(R.string.select_location_toolbar_title),
            style = captionEmphasize,
        )
    }
}

@Composable
fun MapboxMapViewComposable(viewPortState: MapViewportState) {
    // Passing an empty lambda as scaleBar draws no scale bar.
    MapboxMap(
        modifier = Modifier.fillMaxSize(),
        scaleBar = { },
        mapViewportState = viewPortState,
        mapState = rememberSaveable(
            saver = MapState.Saver
        ) {
            MapState().apply {
                // Rotation and pitch are turned off, so the user cannot rotate or tilt the map
                // with gestures.
                gesturesSettings = GesturesSettings.Builder()
                    .setRotateEnabled(false)
                    .setPitchEnabled(false)
                    .build()
            }
        },
        style = {
            MapStyle(style = Style.STANDARD)
        }
    )
}


/**
 * The BoxScope receiver means the pin can only be called inside a Box. The caller positions it
 * through modifier, and FixedPinSize is applied after the caller's modifier.
 */
@Composable
fun BoxScope.FixedMapPin(
    modifier: Modifier = Modifier
) {
    Image(
        painter = painterResource(R.drawable.map_pin),
        contentDescription = stringResource(R.string.map_pin),
        modifier = modifier
            .size(FixedPinSize)
    )
}

@Composable
fun ConfirmationButton(
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    onConfirmClick: () -> Unit
) {

    // enabled is the inverse of isLoading, so taps are ignored while loading. The disabled colours
    // are set to color_primary so the button keeps its background instead of greying out, and the
    // dots set their own white colour so they stay visible.
    Button(
        onClick = onConfirmClick,
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp),
        enabled = isLoading.not(),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = color_primary,
            disabledBackgroundColor = color_primary,
            disabledContentColor = color_primary
        ),
        content = {
            if (isLoading) {
                LoadingDots()
            } else {
                Text(
                    text = stringResource(R.string.confirm_location),
                    color = Color.White,
                    style = button18
                )
            }

        }
    )
}

@Composable
fun LoadingDots(
    dotCount: Int = 3,
    dotSize: Dp = 10.dp,
    color: Color = Color.White,
    delayMillis: Int = 250
) {
    val infiniteTransition = rememberInfiniteTransition("")

    // Each dot gets its own animation, fading alpha between 0.3 and 1 over 500 ms and then
    // reversing. Its tween is delayed by index * delayMillis, which with the defaults gives 0, 250
    // and 500 ms for the three dots, so they pulse out of step.
    val alphas = List(dotCount) { index ->
        infiniteTransition.animateFloat(
            initialValue = 0.3f,
            targetValue = 1f,
            animationSpec = infiniteRepeatable(
                animation = tween(
                    durationMillis = 500,
                    delayMillis = index * delayMillis,
                    easing = LinearEasing
                ),
                repeatMode = RepeatMode.Reverse
            ),
            label = "dot$index"
        )
    }

    Row(
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Reading alpha.value here makes each dot's background follow its animation. The base
        // colour is copied with the animated alpha.
        alphas.forEach { alpha ->
            Box(
                modifier = Modifier
                    .size(dotSize)
                    .background(
                        color = color.copy(alpha = alpha.value),
                        shape = CircleShape
                    )
            )
        }
    }
}

@Composable
@Preview
fun ToolbarPreview(
    modifier: Modifier = Modifier
) {
    // ExpressComposeSettings wraps the preview, and the empty lambda stands in for the back
    // handler.
    ExpressComposeSettings {
        Toolbar {
        }
    }
}

@Composable
@Preview
fun ConfirmationButtonPreview(
    modifier: Modifier = Modifier
) {
    ExpressComposeSettings {
        ConfirmationButton {
        }
    }
}

@Composable
@Preview
fun MapViewPreview(
    modifier: Modifier = Modifier
) {
    // The viewport is saved with MapViewportState.Saver. The camera is set to zoom 14 at
    // getMapCenterPoint only when the state is first created.
    val viewPortState = rememberSaveable(
        saver = MapViewportState.Saver
    ) {
        MapViewportState().apply {
            setCameraOptions {
                zoom(14.0)
                center(getMapCenterPoint())
            }
        }
    }
    MapboxMapViewComposable(viewPortState)
}

/**
 * Point.fromLngLat takes longitude first, so 51.431076 is the longitude and 35.7631229 the
 * latitude.
 */
internal fun getMapCenterPoint():Point {
    // let's now consider this point as the default map center.
    return Point.fromLngLat(
        /* longitude = */ 51.431076,
        /* latitude = */ 35.7631229
    )
}

@Composable
@Preview
fun MapPinPreview(
    modifier: Modifier = Modifier
) {
    // FixedMapPin needs a BoxScope receiver, so the preview wraps it in a Box aligned to the top
    // start.
    Box(
        contentAlignment = Alignment.TopStart
    ) {
        FixedMapPin()
    }
}
