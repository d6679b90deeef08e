/*
 * Lets the user choose a point on a map and returns its latitude and longitude to the calling
 * activity as a result. start() launches the screen for a result with CODE_REQUEST_FOR_LOCATION.
 * onCreate builds the map wrapper and injects dependencies, and on first creation moves the camera
 * to a best-known location once the map has loaded. Every lifecycle callback is forwarded to
 * mapContract, so it must be assigned in onCreate before any of them run. The select button reads
 * the camera centre, sets the result and finishes.
 */
package com.syvarex.express.ui.mapreport

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast
import com.syvarex.express.R
import com.syvarex.express.app.MyApplication
import com.syvarex.express.databinding.ActivityPinMapBinding
import com.syvarex.express.helper.IntentHelper
import com.syvarex.express.map.Location
import com.syvarex.express.map.MapBoxMapContractImpl
import com.syvarex.express.map.MapContract
import com.syvarex.express.repository.UserRepository
import com.syvarex.express.ui.base.binding.BaseBindingActivity
import javax.inject.Inject

class PinMapActivity : BaseBindingActivity<ActivityPinMapBinding>() {

    companion object {
        const val CODE_REQUEST_FOR_LOCATION = 123
        const val EXT_SELECTED_LAT = "ext_selected_lat"
        const val EXT_SELECTED_LONG = "ext_selected_long"
        private const val EXT_BTN_TEXT = "ext_btn_text"
        /**
         * The caller receives the pick in its result handler under request code
         * CODE_REQUEST_FOR_LOCATION, as Double extras keyed EXT_SELECTED_LAT and
         * EXT_SELECTED_LONG; btnText defaults to an empty string.
         */
        fun start(activity: Activity, btnText : String = "") {
            val bundle = Bundle()
            bundle.putString(EXT_BTN_TEXT, btnText)
            IntentHelper.startActivityForResult(
                activity,
                PinMapActivity::class.java,
                CODE_REQUEST_FOR_LOCATION,
                bundle
            )
        }
    }

    private lateinit var mapContract : MapContract

    /**
     * Stays null until the select button is pressed, and is then overwritten with the camera
     * centre at that moment.
     */
    var selectedLatLng: Location? = null
    @Inject
    lateinit var userRepository : UserRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mapViewPinMap = binding.mapViewPinMap

        // setup map
        mapContract = MapBoxMapContractImpl(mapViewPinMap)
        // Injection must happen before the map's load callback runs, because zoomToCurrentLocation
        // reads userRepository there.
        MyApplication.commonComponent?.inject(this)

        showLoadingDialog("PinMapActivity")
        // The camera is moved only when savedInstanceState is null, so a recreated screen keeps
        // the camera state restored from the bundle.
        mapContract.loadMap {
            hideLoadingDialog("PinMapActivity")
            if (savedInstanceState == null){
                zoomToCurrentLocation(15.0)
            }
        }
        mapContract.onCreate(savedInstanceState)

        initViews()

    }

    private fun initViews() {
        binding .toolbar.toolbarSubtitle.text = getString(R.string.mistakeInRouting)
        binding.toolbar.toolbarTitle.text = getString(R.string.support)
        binding.actPinBtnSelectLocation.setOnClickListener {

            // The chosen point is whatever lies at the centre of the camera, not a tapped
            // position.
            selectedLatLng = mapContract.getCenterCoordinateOfCamera()
            if (selectedLatLng != null) {
                val intent = Intent()
                intent.putExtra(
                    EXT_SELECTED_LAT,
                    selectedLatLng?.latitude
                )
                intent.putExtra(
                    EXT_SELECTED_LONG,
                    selectedLatLng?.longitude
                )
                setResult(Activity.RESULT_OK, intent)
            } else {
                Toast.makeText(
                    this@PinMapActivity,
                    getString(R.string.unselect_location),
                    Toast.LENGTH_SHORT
                ).show()
            }
            // Runs in both branches; when no centre was available no result is set, so the caller
            // gets Android's default RESULT_CANCELED.
            finish()
        }
        binding.actPinBtnCancel.setOnClickListener {
            onBackPressed()
        }

    }

    override fun onStart() {
        super.onStart()
        mapContract.onStart()
    }


    override fun onResume() {
        super.onResume()
        mapContract.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapContract.onPause()
    }

    override fun onStop() {
        super.onStop()
        mapContract.onStop()
    }

    override fun onDestroy() {
        // The map is torn down before the superclass, the reverse of the order used in the other
        // callbacks.
        mapContract.onDestroy()
        super.onDestroy()

    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapContract.onLowMemory()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapContract.onSaveInstanceState(outState)
    }

    /**
     * Picks the start point in priority order: the repository's last stored user location, then
     * the network provider's last known fix, then the fixed point below, and moves the camera
     * there at the given zoom (15.0 from onCreate).
     */
    private fun zoomToCurrentLocation(zoomValue: Double) {
        val locationManager =
            getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // Falls back to a fixed default point when no location is known
        val latLngTehran = if (userRepository.getLastUpdatedUserLocation() != null)
            userRepository.getLastUpdatedUserLocation()?.let { Location(it.latitude, it.longitude) }
        else if (locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER) == null)
            Location(35.757867, 51.409904)
        else

            locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
                ?.let { Location(it.latitude, it.longitude) }



        // The null check is by assertion: each branch above is expected to yield a Location.
        mapContract.moveCameraPositionToLocation(
            latitude = latLngTehran!!.latitude,
            longitude = latLngTehran.longitude,
            zoom = zoomValue
        )


    }

    override fun onCreateViewBinding(inflater: LayoutInflater) = ActivityPinMapBinding.inflate(inflater)
}
