// Stand-in for the Mapbox Maps Compose extension (not served): sets the style of the enclosing map.
package com.mapbox.maps.extension.compose.style

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import com.mapbox.maps.extension.compose.LocalMapState

@Composable
fun MapStyle(style: String) {
    val mapState = LocalMapState.current
    SideEffect { mapState?.style = style }
}
