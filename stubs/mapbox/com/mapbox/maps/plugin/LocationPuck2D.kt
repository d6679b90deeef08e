// Stand-in for the Mapbox Maps SDK (not served): the images of the user's location marker.
package com.mapbox.maps.plugin

import com.mapbox.maps.ImageHolder

class LocationPuck2D(val bearingImage: ImageHolder? = null)
