// Stand-in for the Mapbox Maps Compose extension (not served): the scope of the scale bar slot.
package com.mapbox.maps.extension.compose.ornaments.scalebar

object MapScaleBarScope
