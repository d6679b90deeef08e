/*
 * Shows a map of a trip leg in a web view next to a grid of report reasons, and sends the chosen
 * reason as a map report. Callers open it through start, which packs the coordinates, trip id,
 * reason type and map URL into extras. onCreate injects dependencies, builds the view model, then
 * sets up the views and the result observer. Picking the reason whose id equals
 * correctLatLongReasonId first opens PinMapActivity, whose result fills correctLat and correctLong
 * before the report is sent. Any other reason sends at once, and on success the activity returns
 * RESULT_OK and closes.
 */
package com.syvarex.express.ui.mapreport

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.syvarex.express.R
import com.syvarex.express.app.MyApplication
import com.syvarex.express.databinding.ActivityMapReportBinding
import com.syvarex.express.helper.IntentHelper
import com.syvarex.express.model.MapReasonItem
import com.syvarex.express.network.ResourceObserver
import com.syvarex.express.network.request.DistanceMapParams
import com.syvarex.express.repository.UserRepository
import com.syvarex.express.ui.base.binding.BaseBindingActivity
import java.util.ArrayList
import javax.inject.Inject

class MapReportActivity : BaseBindingActivity<ActivityMapReportBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var userRepository: UserRepository

    private var viewModel: MapReportViewModel? = null

    /**
     * Chooses the reason list by the reason-type extra. Only an exact match with
     * TYPE_MAP_REASON_ORIGIN_TO_VENDOR gives the origin-to-vendor list. A missing, empty or other
     * value, such as the empty default from start, falls back to the vendor-to-destination list.
     * Returns null when the repository holds no reasons.
     */
    private fun getMapReasons(): ArrayList<MapReasonItem>? {
        return if (TYPE_MAP_REASON_ORIGIN_TO_VENDOR == intent.getStringExtra(ARG_MAP_REASON_TYPE))
            userRepository.mapReasons?.originToVendor
        else
            userRepository.mapReasons?.vendorToDestination
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run before the factory is read below, because viewModelFactory is
        // lateinit and throws if it is read before it is set.
        MyApplication.commonComponent?.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory).get(MapReportViewModel::class.java)
        initViews()
        // The observer is registered after the views exist, because its callbacks show toasts and
        // can finish the activity.
        observeSendingMapReport()
    }

    companion object {
        /**
         * Request code given to IntentHelper when this screen is started, so the caller can match
         * the RESULT_OK set after a successful report.
         */
        const val CODE_REQUEST_FOR_REPORT: Int = 134

        /**
         * Id of the reason that needs a corrected location, picked on PinMapActivity, before the
         * report is sent.
         */
        const val correctLatLongReasonId: Int = 1

        const val TYPE_MAP_REASON_ORIGIN_TO_VENDOR: String = "origin_to_vendor"
        const val TYPE_MAP_REASON_VENDOR_TO_DESTINATION: String = "vendor_to_destination"

        private const val ARG_MAP_URL = "arg_map_url"

        private const val ARG_DEST_LONG = "arg_dest_long"
        private const val ARG_DEST_LAT = "arg_dest_lat"
        private const val ARG_SRC_LONG = "arg_src_long"
        private const val ARG_SRC_LAT = "arg_src_lat"
        private const val ARG_TRIP_ID = "arg_trip_id"
        private const val ARG_MAP_REASON_TYPE = "arg_map_reason_type"

        /**
         * Value of the last clicked reason, set on each click before any send and read by
         * sendMapReport.
         */
        private var mapReportReason: String = ""

        /**
         * JvmOverloads generates Java overloads for the default arguments. Null destination
         * coordinates go to the URL builder as given but are stored in the extras as 0.0. For
         * example, destinationLat = null reaches getDistanceStringParam as null while ARG_DEST_LAT
         * holds 0.0.
         */
        @JvmOverloads
        fun start(activity: Activity, tripId: Int = 0, sourceLat: Double = 0.0, sourceLong: Double = 0.0, destinationLat: Double? = 0.0, destinationLong: Double? = 0.0, mapReasonType: String = "") {
            val startIntent = Bundle()

            // The map URL is built here, so the web view only has to load the stored extra.
            val distanceParams = "https://api.delivery.example/biker/trip/map/${DistanceMapParams.getDistanceStringParam(sourceLat, sourceLong, destinationLat, destinationLong)}"

            startIntent.putString(ARG_MAP_URL, distanceParams)
            startIntent.putDouble(ARG_SRC_LAT, sourceLat)
            startIntent.putDouble(ARG_SRC_LONG, sourceLong)
            startIntent.putDouble(ARG_DEST_LAT, destinationLat ?: 0.0)
            startIntent.putDouble(ARG_DEST_LONG, destinationLong ?: 0.0)
            startIntent.putInt(ARG_TRIP_ID, tripId)
            startIntent.putString(ARG_MAP_REASON_TYPE, mapReasonType)
            IntentHelper.startActivityForResult(activity, MapReportActivity::class.java, CODE_REQUEST_FOR_REPORT, startIntent)

        }
    }

    /**
     * Corrected location from PinMapActivity. It stays 0.0 when the chosen reason needs no pin,
     * and it is sent with every report as it stands.
     */
    var correctLat: Double = 0.0
    var correctLong: Double = 0.0

    /**
     * Init views
     */
    private fun initViews() {
        binding.toolbar.toolbarSubtitle.text = getString(R.string.report_map_issue)
        binding.toolbar.toolbarTitle.text = getString(R.string.support)
        loadWebView()
        loadReasons()
    }

    /**
     * Bind webView and load distance of source and destination
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun loadWebView() {
        // JavaScript and DOM storage are turned on for the map page, and wide viewport with zoom
        // lets the page be scaled.
        binding.actMapReportWebView.settings.javaScriptEnabled = true
        binding.actMapReportWebView.isFocusable = true
        binding.actMapReportWebView.isFocusableInTouchMode = true
        binding.actMapReportWebView.requestFocus(View.FOCUS_DOWN)
        binding.actMapReportWebView.settings.cacheMode = WebSettings.LOAD_DEFAULT
        binding.actMapReportWebView.settings.domStorageEnabled = true
        binding.actMapReportWebView.settings.useWideViewPort = true
        binding.actMapReportWebView.settings.setSupportZoom(true)
        binding.actMapReportWebView.isHorizontalScrollBarEnabled = false
        WebView.setWebContentsDebuggingEnabled(false);
        // The loading dialog shows on each page start and hides on each page finish.
        binding.actMapReportWebView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                hideLoadingDialog(MapReportViewModel::class.simpleName)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                showLoadingDialog(MapReportViewModel::class.simpleName)
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
            }
        }
        // With no URL extra, the web view loads an empty string.
        binding.actMapReportWebView.loadUrl(intent.extras?.getString(ARG_MAP_URL) ?: "")
    }

    /**
     * Bind reasons list
     */
    private fun loadReasons() {
        // Without reasons, the grid is empty. The click handler stores the reason value first,
        // because both branches send it later.
        binding.actMapReportRcMapReasons.adapter = MapReasonAdapter(this, getMapReasons() ?: ArrayList(), {
            mapReportReason = it.value
            if (it.id == correctLatLongReasonId) {
                PinMapActivity.start(this, resources.getString(R.string.select_location_and_map_report))
            } else {
                sendMapReport()
            }
        })
        // Two columns with reverseLayout set to true, so the items fill from the bottom.
        binding.actMapReportRcMapReasons.layoutManager = GridLayoutManager(binding.actMapReportRcMapReasons.context, 2, GridLayoutManager.VERTICAL, true)
    }

    /**
     * After selecting a reason and maybe location too, call viewModel to send report to server,
     * along with the source and destination coordinates and the correct lat-long
     */
    private fun sendMapReport() {
        // Reads back the extras written by start. A missing bundle gives 0 or 0.0 for each value.
        val extras = intent?.extras
        val tripId = extras?.getInt(ARG_TRIP_ID) ?: 0

        val srcLat = extras?.getDouble(ARG_SRC_LAT) ?: 0.0
        val srcLong = extras?.getDouble(ARG_SRC_LONG) ?: 0.0

        val destLat = extras?.getDouble(ARG_DEST_LAT) ?: 0.0
        val destLong = extras?.getDouble(ARG_DEST_LONG) ?: 0.0

        // Uses the same exact-match test as getMapReasons, so this flag agrees with the list that
        // was shown.
        val isOriginToVendor = TYPE_MAP_REASON_ORIGIN_TO_VENDOR == intent.getStringExtra(ARG_MAP_REASON_TYPE)

        // The free-text reason is sent empty, and the clicked reason goes as definedReason.
        viewModel?.sendMapReport(tripId, "", srcLat, srcLong, destLat, destLong, mapReportReason, isOriginToVendor, correctLat, correctLong)
    }

    /**
     * Observe sendReportMapObservable to receive report response
     */
    private fun observeSendingMapReport() {
        // Using this activity as the lifecycle owner means results are only delivered while it is
        // active.
        viewModel?.sendReportMapObservable?.observe(this, object : ResourceObserver<Any>(resources) {
            override fun onSuccess(data: Any?) {
                hideLoadingDialog(MapReportActivity::class.simpleName)
                Toast.makeText(this@MapReportActivity, getString(R.string.successfull_sending_report), Toast.LENGTH_SHORT).show()
                // The caller receives RESULT_OK under CODE_REQUEST_FOR_REPORT.
                setResult(Activity.RESULT_OK)
                finish()
            }

            override fun onLoading(data: Any?) {
                showLoadingDialog(MapReportActivity::class.simpleName)
            }

            override fun onError(data: Any?, message: String?, code: Int) {
                hideLoadingDialog(MapReportActivity::class.simpleName)
                // On error the screen stays open, so another reason can be picked.
                Toast.makeText(this@MapReportActivity, message ?: getString(R.string.error), Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Receive result of PinMapActivity that is correct lat-long
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // PinMapActivity returns its result under CODE_REQUEST_FOR_LOCATION, which differs from
        // CODE_REQUEST_FOR_REPORT.
        if (requestCode == PinMapActivity.CODE_REQUEST_FOR_LOCATION && Activity.RESULT_OK == resultCode) {
            // If the result data is missing, both values stay 0.0 and the report is still sent.
            correctLat = data?.getDoubleExtra("ext_selected_lat", 0.0) ?: 0.0
            correctLong = data?.getDoubleExtra("ext_selected_long", 0.0) ?: 0.0
            sendMapReport()
        }
    }

    override fun onCreateViewBinding(inflater: LayoutInflater): ActivityMapReportBinding {
        return ActivityMapReportBinding.inflate(inflater)
    }

}
