// Stand-in for the Mapbox Maps SDK (not served): where an icon sits against its point.
package com.mapbox.maps.extension.style.layers.properties.generated

enum class IconAnchor { BOTTOM, BOTTOM_RIGHT }
