/*
 * Shows a still map of a transaction, with one pin at the source and one at the destination.
 * setupMapForTransactions limits zoom, hides the scale bar and loads the style asynchronously.
 * Only once the style is ready does it create the annotation manager, register every
 * PinSnappFoodMapEnum drawable as a style image under its key, and place the markers.
 * displayTransactionMarkers then fits the camera to both pins and animates to that view.
 * disableGestures is independent and can be called at any time to freeze the map.
 */
package com.syvarex.express.ui.transactiondetail

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraBoundsOptions
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.flyTo
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.createPointAnnotationManager
import com.mapbox.maps.plugin.gestures.gestures
import com.mapbox.maps.plugin.scalebar.scalebar
import com.syvarex.express.network.response.LocationDTO
import com.syvarex.express.util.PinSnappFoodMapEnum

class TransactionMapboxManager(
    private val mapView: MapView,
) {
    private val mapboxMap: MapboxMap = mapView.getMapboxMap()
    /**
     * Set only inside the style-load callback; reading it earlier throws, so
     * displayTransactionMarkers must run only from there.
     */
    private lateinit var pointAnnotationManager: PointAnnotationManager

    fun disableGestures() {
        mapView.gestures.updateSettings {
            this.scrollEnabled = false
            this.rotateEnabled = false
            this.pinchToZoomEnabled = false
            this.quickZoomEnabled = false
            this.doubleTapToZoomInEnabled = false
            this.doubleTouchToZoomOutEnabled = false
        }
    }

    fun setupMapForTransactions(
        context: Context,
        source: LocationDTO,
        dest: LocationDTO,
    ) {
        // Keeps the camera between zoom 10 and 18, which also limits the view produced by the fit
        // below.
        mapboxMap.setBounds(
            CameraBoundsOptions.Builder()
                .minZoom(MIN_ZOOM)
                .maxZoom(MAX_ZOOM)
                .build(),
        )

        mapView.scalebar.enabled = false

        mapboxMap.loadStyle("https://tiles.maps.example/styles/base-style/style.json") { style ->
            pointAnnotationManager = mapView.annotations.createPointAnnotationManager()

            // Adding Images
            val icons = PinSnappFoodMapEnum.entries
            // A drawable that fails to load is skipped, so its key is never registered with the
            // style.
            icons.forEach { icon ->
                ContextCompat.getDrawable(context, icon.icon)?.toBitmap()?.let { bitmap ->
                    style.addImage(
                        icon.key,
                        bitmap,
                        false,
                    )
                }
            }

            // Display markers
            displayTransactionMarkers(source, dest)
        }
    }

    private fun displayTransactionMarkers(
        fromLocation: LocationDTO,
        orderLocation: LocationDTO,
    ) {
        // Lets both pins show even when they overlap at lower zooms.
        pointAnnotationManager.iconAllowOverlap = true

        // GeoJSON points take longitude first, so long is passed before lat.
        val fromPointForMarker =
            Point.fromLngLat(
                fromLocation.long.toDouble(),
                fromLocation.lat.toDouble(),
            )
        val toPointForMarker =
            Point.fromLngLat(
                orderLocation.long.toDouble(),
                orderLocation.lat.toDouble(),
            )

        // IconAnchor.BOTTOM places the bottom edge of the pin image, its tip, on the coordinate
        // instead of its center.
        val restaurantMarker =
            PointAnnotationOptions()
                .withPoint(fromPointForMarker)
                .withIconImage(PinSnappFoodMapEnum.PinRestaurantActive.key)
                .withIconSize(DEFAULT_ICON_SIZE)
                .withIconAnchor(IconAnchor.BOTTOM)

        val customerMarker =
            PointAnnotationOptions()
                .withPoint(toPointForMarker)
                .withIconImage(PinSnappFoodMapEnum.PinCustomerActive.key)
                .withIconSize(DEFAULT_ICON_SIZE)
                .withIconAnchor(IconAnchor.BOTTOM)

        pointAnnotationManager.create(restaurantMarker)
        pointAnnotationManager.create(customerMarker)

        val markerPoints = listOf(fromPointForMarker, toPointForMarker)

        // Computes a camera that fits both points with a 250 inset on every side, then flies there
        // over 1000 ms; the fitted camera arrives in the callback.
        mapboxMap.cameraForCoordinates(
            markerPoints,
            CameraOptions.Builder().build(),
            EdgeInsets(DEFAULT_PADDING, DEFAULT_PADDING, DEFAULT_PADDING, DEFAULT_PADDING),
            null,
            null,
        ) { cameraOptions ->
            mapboxMap.flyTo(
                cameraOptions,
                MapAnimationOptions.Builder().duration(1000L).build(),
            )
        }
    }

    companion object {
        private const val MIN_ZOOM = 10.0
        private const val MAX_ZOOM = 18.0
        /**
         * Scale factor applied to the bitmap, so each pin is drawn at 90% of its drawable's size.
         */
        private const val DEFAULT_ICON_SIZE = 0.9
        private const val DEFAULT_PADDING = 250.0
    }
}
