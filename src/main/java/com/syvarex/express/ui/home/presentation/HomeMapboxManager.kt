/*
 * Drives the home screen's Mapbox map. It loads a remote style, then sets up a point annotation
 * manager, the device location provider and the user location puck, and centers the camera. Style
 * loading is asynchronous, so work that needs the style and the annotation manager goes through
 * ensureReady. That work runs at once when isReady holds, or waits in pendingActions until
 * flushPending runs from the style callback or from onStart. onDestroy drops the style, the
 * annotation references and any queued work, and onStart rebuilds what is missing. Trip pins are
 * drawn as bitmap icons added to the style, and the camera is then fitted around the pins and the
 * last known device position.
 */
package com.syvarex.express.ui.home.presentation

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.mapbox.common.location.AccuracyLevel
import com.mapbox.common.location.DeviceLocationProvider
import com.mapbox.common.location.Location
import com.mapbox.common.location.LocationProviderRequest
import com.mapbox.common.location.LocationService
import com.mapbox.common.location.LocationServiceFactory
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.ImageHolder
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.mapbox.maps.plugin.LocationPuck2D
import com.mapbox.maps.plugin.Plugin.Companion.MAPBOX_ANNOTATION_PLUGIN_ID
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.flyTo
import com.mapbox.maps.plugin.annotation.AnnotationPlugin
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.createPointAnnotationManager
import com.mapbox.maps.plugin.delegates.MapPluginExtensionsDelegate
import com.mapbox.maps.plugin.gestures.gestures
import com.mapbox.maps.plugin.locationcomponent.locationComponent
import com.mapbox.maps.plugin.scalebar.scalebar
import com.syvarex.express.R
import com.syvarex.express.model.Trip
import com.syvarex.express.ui.home.presentation.mapper.PinMapMapper
import com.syvarex.express.ui.home.presentation.model.PinMapModel
import timber.log.Timber

@Suppress("USELESS_ELVIS")
class HomeMapboxManager(
    private val mapView: MapView,
    lifecycle: Lifecycle,
) : DefaultLifecycleObserver {

    companion object {
        private const val SNAPPMAP_URL = "https://tiles.example/styles/map-style/style.json"
        private const val ANIMATION_DURATION = 1000L
        private const val ID_ICON_BIKER = "ID_ICON_BIKER"
        private const val BIKER_ICON_SIZE = 0.3
        /**
         * These go into EdgeInsets as top, left, bottom and right for cameraForCoordinates, so the
         * right side gets much more room than the left.
         */
        private const val EDGE_TOP_PADDING: Double = 200.0
        private const val EDGE_LEFT_PADDING: Double = 600.0
        private const val EDGE_BOTTOM_PADDING: Double = 200.0
        private const val EDGE_RIGHT_PADDING: Double = 1400.0
        private const val MAX_ZOOM: Double = 18.0
        /**
         * Zoom used whenever the camera is centered on a single point, both at startup and on a
         * location update.
         */
        const val DEFAULT_ZOOM: Double = 14.0

        /**
         * Camera center set when the style loads, before any device location is known.
         */
        const val DEFAULT_LATITUDE: Double = 35.7631229
        const val DEFAULT_LONGITUDE: Double = 51.431076
    }

    private var mapboxMap: MapboxMap = mapView.mapboxMap
    /**
     * Stays null until the style has loaded and initDeviceLocationProvider succeeds. Until then,
     * calls that read it do nothing.
     */
    var locationProvider: DeviceLocationProvider? = null
    /**
     * Assigned only inside initDeviceLocationProvider, which runs from the style callback.
     */
    private lateinit var locationService: LocationService
    private var annotationApi: AnnotationPlugin? = null
    var pointAnnotationManager: PointAnnotationManager? = null

    /**
     * Kept so later location updates move the existing annotation instead of adding another. It is
     * reset whenever all annotations are deleted.
     */
    private var bikerSymbol: PointAnnotation? = null
    var cachedStyle: Style? = null
    private var styleLoaded = false

    /**
     * Work queued by ensureReady while the map is not ready. flushPending drains it, and onDestroy
     * discards it.
     */
    private val pendingActions: MutableList<() -> Unit> = mutableListOf()

    /**
     * The pins drawn last. displayTripMarkers compares new pins against this by equality to skip
     * redrawing an unchanged set.
     */
    var pinMaps: List<PinMapModel> = emptyList()
    init {
        // Registering first lets this instance receive the lifecycle callbacks that rebuild state
        // after onDestroy.
        lifecycle.addObserver(this)
        setupMapForHome()
    }

    override fun onStart(owner: LifecycleOwner) {
        // No style means a first start or a start after onDestroy, so the whole setup runs again.
        // If the style is kept but the manager is gone, only the manager is rebuilt and queued
        // work is run.
        if (cachedStyle == null) {
            setupMapForHome()
        } else if (pointAnnotationManager == null) {
            initialAnnotationPlugin()
            flushPending()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        annotationApi = null
        pointAnnotationManager = null
        bikerSymbol = null

        // Clearing the style and the flag makes isReady false, so later calls queue again until a
        // new style loads.
        cachedStyle = null
        styleLoaded = false
        pendingActions.clear()
    }

    private fun setupMapForHome() {
        val initLatitude = DEFAULT_LATITUDE
        val initLongitude = DEFAULT_LONGITUDE
        val initPoint = Point.fromLngLat(initLongitude, initLatitude)

        val initCameraOptions = getCameraOptionsForSpecificPoint(initPoint)

        // Inside the callback, the style is cached and flagged before the annotation manager is
        // made, so isReady can become true. The provider is created before
        // updateMapWithLastKnownUserLocation reads it. flushPending comes last, so queued actions
        // see the finished setup.
        mapboxMap.loadStyle(SNAPPMAP_URL, Style.OnStyleLoaded {
            cachedStyle = it
            styleLoaded = true
            initialAnnotationPlugin()
            mapboxMap.setCamera(initCameraOptions)
            mapView.gestures.rotateEnabled = false
            mapView.scalebar.enabled = false
            initDeviceLocationProvider()
            enableUserLocationPuck()
            (mapboxMap as MapPluginExtensionsDelegate).flyTo(
                initCameraOptions,
                MapAnimationOptions.Builder().duration(ANIMATION_DURATION).build()
            )
            updateMapWithLastKnownUserLocation()
            flushPending()
        })
    }

    private fun initialAnnotationPlugin() {
        // The early return keeps repeated calls from onStart and ensureReady from creating a
        // second manager.
        if (pointAnnotationManager != null) return
        val annPlugin = mapView.getPlugin<AnnotationPlugin>(MAPBOX_ANNOTATION_PLUGIN_ID)
        if (annPlugin == null) {
            Timber.e("Annotation plugin not found")
            // With no plugin, both fields stay null and isReady stays false, so queued work keeps
            // waiting.
            annotationApi = null
            pointAnnotationManager = null
            return
        }
        annotationApi = annPlugin
        pointAnnotationManager = annotationApi?.createPointAnnotationManager()?.apply {
            iconAllowOverlap = true
        }
    }

    private fun ensureReady(action: () -> Unit) {
        if (isReady()) {
            action()
        } else {
            // Queued actions are not run here, even if initialAnnotationPlugin succeeds. They run
            // on the next flushPending.
            pendingActions.add(action)
            if (cachedStyle == null) {
                setupMapForHome()
            } else if (pointAnnotationManager == null) {
                initialAnnotationPlugin()
            }
        }
    }

    private fun flushPending() {
        if (!isReady()) return
        if (pendingActions.isEmpty()) return
        // The loop runs over a snapshot taken before clearing, so any action added to
        // pendingActions during the loop does not change it.
        val toRun = pendingActions.toList()
        pendingActions.clear()
        toRun.forEach { it() }
    }

    fun updateMapWithLastKnownUserLocation() {
        // The result arrives in a callback. A null location is only logged, and with no provider
        // nothing happens.
        locationProvider?.getLastLocation { location ->
            location?.let {
                Timber.d("Updating map with last known location")
                updateLocationOnMap(it)
            } ?: Timber.e("Failed to retrieve location")
        }
    }

    fun removeMarkers() {
        // This also deletes the biker symbol. Clearing the reference makes the next
        // initOrUpdateBikerSymbol create it again.
        pointAnnotationManager?.deleteAll()
        bikerSymbol = null
    }

    fun displayTripMarkers(context: Context, allTrips: List<Trip>, activeTripId: Int) {
        ensureReady {
            val newPinMaps=PinMapMapper.getPinMaps(allTrips, activeTripId)
            // Calling twice with the same trips and activeTripId maps to an equal list, so the
            // second call returns without touching the map.
            if (newPinMaps == pinMaps) {
                return@ensureReady
            }

            pinMaps=newPinMaps
            // This deletes every annotation of the manager, including the biker symbol, and clears
            // bikerSymbol so the next location update creates it again.
            removeMarkers()
            pointAnnotationManager?.iconAllowOverlap = true
            val style = cachedStyle
            // Each pin's bitmap is added to the style under the pin's string form, and
            // withIconImage uses the same string. The bitmap and its icon therefore share one key.
            val pointAnnotationManagerForOption = pinMaps.map { pinMap ->
                val pinMapBitmapCreator = PinMapBitmapCreator(context, pinMap).also { creator ->
                    val bitmap = creator.createBitmap()
                    style?.addImage("$pinMap", bitmap, false)
                }
                // The offsets come from the same creator that drew the bitmap. They shift the icon
                // from its bottom-right anchor.
                val iconOffSet =
                    listOf(pinMapBitmapCreator.getOffsetLeftDp().toDouble(), pinMapBitmapCreator.getOffsetBottomDp().toDouble())
                PointAnnotationOptions()
                    .withPoint(
                        Point.fromLngLat(
                            pinMap.location.longitude, pinMap.location.latitude
                        )
                    )
                    .withIconImage("$pinMap")
                    .withIconAnchor(IconAnchor.BOTTOM_RIGHT)
                    .withIconOffset(iconOffSet)
            }
            pointAnnotationManager?.create(pointAnnotationManagerForOption)
            // With no location provider, the pins are drawn but the camera is left where it is.
            val locationProvider = locationProvider ?: return@ensureReady
            locationProvider.getLastLocation { location ->
                val locations = pinMaps.map { pinMap ->
                    Point.fromLngLat(
                        pinMap.location.longitude, pinMap.location.latitude
                    )
                }
                location?.let { adjustCameraToFitMarkersAndUser(it, locations) }
            }
        }
    }

    private fun initDeviceLocationProvider() {
        locationService = LocationServiceFactory.getOrCreate()
        // Asks for the highest accuracy with a displacement of 1f between updates.
        val request = LocationProviderRequest.Builder().accuracy(AccuracyLevel.HIGHEST)
            .displacement(1f)
            .build()
        locationService.getDeviceLocationProvider(request).also { result ->
            result.value?.let {
                Timber.d("Setting location provider")
                locationProvider = it
            } ?: Timber.e("Failed to get device location provider")
        }
    }

    private fun enableUserLocationPuck() {
        // Enable the location component and set the location puck
        val locationComponentPlugin = mapView.locationComponent
        // Turns on the puck with the given bearing image, the pulse and the accuracy ring.
        locationComponentPlugin.apply {
            enabled = true
            pulsingEnabled = true
            locationPuck =
                LocationPuck2D(
                    bearingImage = ImageHolder.from(R.drawable.svg_location_pointer)
                )
            showAccuracyRing = true

        }
    }

    private fun updateLocationOnMap(it: Location) {
        val point = Point.fromLngLat(it.longitude, it.latitude)

        // The biker symbol moves first. The camera is then set to the point at DEFAULT_ZOOM and
        // flown to the same options.
        initOrUpdateBikerSymbol(point)
        val cameraOptions = getCameraOptionsForSpecificPoint(point)
        mapboxMap.setCamera(cameraOptions)
        (mapboxMap as MapPluginExtensionsDelegate).flyTo(
            cameraOptions,
            MapAnimationOptions.Builder().duration(ANIMATION_DURATION).build()
        )
    }

    private fun getCameraOptionsForSpecificPoint(point: Point) =
        CameraOptions.Builder()
            .center(point)
            .zoom(DEFAULT_ZOOM)
            .build()


    private fun initOrUpdateBikerSymbol(point: Point) {
        // Wrapped in ensureReady, so an update before the manager exists is queued. The first run
        // creates the symbol, and later runs move it. Its icon is looked up in the style by
        // ID_ICON_BIKER.
        ensureReady {
            if (bikerSymbol == null) {
                val pointAnnotationOptions = PointAnnotationOptions()
                    .withPoint(point)
                    .withIconImage(ID_ICON_BIKER)
                    .withIconSize(BIKER_ICON_SIZE)
                bikerSymbol = pointAnnotationManager?.create(pointAnnotationOptions)
            } else {
                bikerSymbol?.let { annotation ->
                    annotation.point = point
                    pointAnnotationManager?.update(annotation)
                }
            }
        }
    }

    /**
     * Automatically adjusts the camera to fit all markers and the user's current location.
     */
    internal fun adjustCameraToFitMarkersAndUser(
        currentLocation: Location, pinMapLocations: List<Point>
    ) {
        // The user's position comes first, followed by every pin, so the fitted camera always
        // includes the user.
        val markers = mutableListOf(Point.fromLngLat(currentLocation.longitude, currentLocation.latitude))
        markers.addAll(pinMapLocations)

        // The camera is computed from empty base options, the padding above and a zoom cap of
        // MAX_ZOOM. A pin right next to the user would otherwise push the zoom past 18. The result
        // is flown to in the callback.
        mapView.mapboxMap.cameraForCoordinates(
            markers,
            CameraOptions.Builder().build(),
            EdgeInsets(
                EDGE_TOP_PADDING, EDGE_LEFT_PADDING, EDGE_BOTTOM_PADDING, EDGE_RIGHT_PADDING
            ),
            MAX_ZOOM,
            null
        ) { cameraOptions ->
            (mapboxMap as MapPluginExtensionsDelegate).flyTo(
                cameraOptions,
                MapAnimationOptions.Builder().duration(ANIMATION_DURATION).build()
            )
        }
    }

    /**
     * Requires a loaded style flag, a cached style and an annotation manager. Any of them missing
     * sends work into pendingActions.
     */
    fun isReady(): Boolean = styleLoaded && cachedStyle != null && pointAnnotationManager != null
}
