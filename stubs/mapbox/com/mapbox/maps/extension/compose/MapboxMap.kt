// Stand-in for the Mapbox Maps Compose extension (not served): the map composable is a plain Box
// that lays out its scale bar and style slots and lets MapStyle record the style in its MapState.
package com.mapbox.maps.extension.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import com.mapbox.maps.extension.compose.animation.viewport.MapViewportState
import com.mapbox.maps.extension.compose.ornaments.scalebar.MapScaleBarScope
import com.mapbox.maps.plugin.gestures.generated.GesturesSettings

class MapState {
    /**
     * Never applied here; Mapbox's MapState applies it to the map's gestures.
     */
    var gesturesSettings = GesturesSettings()
    var style: String? = null

    companion object {
        /** Nothing changes a MapState after its set-up here, so nothing is saved. */
        val Saver: Saver<MapState, Boolean> = Saver(save = { null }, restore = { MapState() })
    }
}

internal val LocalMapState = staticCompositionLocalOf<MapState?> { null }

@Composable
fun MapboxMap(
    modifier: Modifier = Modifier,
    mapViewportState: MapViewportState,
    mapState: MapState,
    scaleBar: @Composable MapScaleBarScope.() -> Unit = {},
    style: @Composable () -> Unit = {},
) {
    // mapViewportState goes unread here; Mapbox's map follows its camera.
    CompositionLocalProvider(LocalMapState provides mapState) {
        Box(modifier) {
            MapScaleBarScope.scaleBar()
            style()
        }
    }
}
