/*
 * Shows the details of one finance transaction: start packs an id, a value and an optional date
 * into extras, onCreate sends the id to EarningViewModel, and the transactionDetailsObservable
 * observer fills either the manual or the trip-related layout, depending on the result's subtype.
 * The trip-related path also draws source and destination on a MapView through
 * TransactionMapboxManager. When the detail carries nfc data, it also wires a support button whose
 * dialog sends an after-delivery call request. observeRequestForCall shows results from
 * nfCAfterDeliveryObservable as a message dialog, an error dialog or a logout. initializeViewModel
 * must set viewModel and the injected fields before onCreate uses them, and the map manager must
 * exist before a trip-related result is shown.
 */
package com.syvarex.express.ui.transactiondetail.presentation

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.mapbox.maps.MapView
import com.syvarex.express.R
import com.syvarex.express.app.MyApplication
import com.syvarex.express.databinding.ActivityTransactionDetailsBinding
import com.syvarex.express.dialogs.ErrorDialog
import com.syvarex.express.helper.IntentHelper
import com.syvarex.express.helper.NumberHelper
import com.syvarex.express.model.Trip
import com.syvarex.express.network.ResourceObserver
import com.syvarex.express.network.response.MessageNFC
import com.syvarex.express.network.response.NeedForCallResponse
import com.syvarex.express.ui.base.binding.BaseBindingActivity
import com.syvarex.express.ui.earning.EarningViewModel
import com.syvarex.express.ui.login.LoginActivity
import com.syvarex.express.ui.nfc.presentation.afterdelivery.NFCAfterDeliveryDialog
import com.syvarex.express.ui.nfc.presentation.automation.NFCDialog
import com.syvarex.express.ui.transactiondetail.TransactionMapboxManager
import com.syvarex.express.ui.transactiondetail.data.model.ManualTransactionDetail
import com.syvarex.express.ui.transactiondetail.data.model.TransactionDetailRemote
import com.syvarex.express.ui.transactiondetail.data.model.TripRelatedTransactionDetail
import com.syvarex.express.ui.transactiondetail.domain.NFCAfterDeliveryMapper
import com.syvarex.express.util.EventLogger
import com.syvarex.express.util.setVisible
import com.syvarex.express.util.toVisible
import javax.inject.Inject

class TransactionDetailsActivity : BaseBindingActivity<ActivityTransactionDetailsBinding>() {

    /**
     * Both map fields are assigned only at the end of onCreate, after extras were found;
     * prepareTripRelatedTransactionDetail relies on mapBoxManager being set by then.
     */
    private lateinit var mapBoxManager: TransactionMapboxManager
    private lateinit var mapView: MapView

    /**
     * Filled by the inject call in initializeViewModel and read right after it to build viewModel.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var eventLogger: EventLogger

    /**
     * Source of both observables and of the two requests; it must already be assigned when
     * onCreate asks for the details.
     */
    lateinit var viewModel: EarningViewModel

    companion object {
        const val ARG_SOURCE_ID = "ARG_SOURCE_ID"
        const val ARG_SOURCE_VALUE = "ARG_SOURCE_VALUE"
        const val ARG_SOURCE_DATE = "ARG_SOURCE_DATE"
        private const val DEFAULT_ICON_SIZE = 0.9

        /**
         * Extras written here are read back in onCreate and both prepare methods; a null date
         * makes both layouts fall back to the server's shamsiDate.
         */
        fun start(activity: Activity, id: Int, value: Int, date: String?) {
            val bundle = Bundle()
            bundle.putInt(ARG_SOURCE_ID, id)
            bundle.putInt(ARG_SOURCE_VALUE, value)
            bundle.putString(ARG_SOURCE_DATE, date)
            IntentHelper.startActivity(activity, TransactionDetailsActivity::class.java, bundle)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without extras the method returns here, so the back button, the open event and the map
        // manager are never set up; a missing id reads as 0.
        intent.extras?.also { bundle ->
            if (bundle.getInt(ARG_SOURCE_ID, 0) == -1) finish()
            viewModel.getTransactionDetails(bundle.getInt(ARG_SOURCE_ID, 0).toString())
        } ?: return

        binding.actTransactionIvBack.setOnClickListener { finish() }

        eventLogger.logFinanceOpenTransactionDetails()

        mapView = binding.actTransactionDetailLytTripRelated.actTransactionMapView
        // The manager is built after the details request was sent and is used once a trip-related
        // result arrives.
        mapBoxManager = mapView.let { TransactionMapboxManager(it) }.apply { disableGestures() }
    }

    override fun initializeViewModel() {
        super.initializeViewModel()
        // The component may be null; when present, inject fills viewModelFactory and eventLogger,
        // and the factory is read on the next line.
        MyApplication.commonComponent?.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[EarningViewModel::class.java]
    }

    override fun observe() {
        super.observe()
        observeTransactionDetails()
        observeRequestForCall()
    }

    private fun observeTransactionDetails() {
        viewModel.transactionDetailsObservable.observe(this, object : ResourceObserver<TransactionDetailRemote>(resources) {
            override fun onSuccess(data: TransactionDetailRemote?) {
                // Each observer shows and hides the loading dialog with its own tag string. Null
                // data, or a subtype other than the two below, fills no layout.
                hideLoadingDialog("TransactionDetailsActivity")
                data?.also {
                    when (it) {
                        is TripRelatedTransactionDetail -> prepareTripRelatedTransactionDetail(it)
                        is ManualTransactionDetail -> prepareManualTransactionDetail(it)
                    }
                }
            }

            override fun onLoading(data: TransactionDetailRemote?) {
                showLoadingDialog("TransactionDetailsActivity")
            }

            // Errors here only close the loading dialog; no message is shown.
            override fun onError(data: TransactionDetailRemote?, message: String?, errorCode: Int) {
                hideLoadingDialog("TransactionDetailsActivity")
            }
        })
    }

    private fun observeRequestForCall() {
        viewModel.nfCAfterDeliveryObservable.observe(this, object : ResourceObserver<NeedForCallResponse>(resources) {
            override fun onSuccess(data: NeedForCallResponse?) {
                hideLoadingDialog("NeedForCallResponse")
                // Without a server message, a fallback is built from the string resource with a
                // null second field, so every success opens a dialog; its callback does nothing.
                val messageNFC = data?.message ?: MessageNFC(getString(R.string.snappFoodWillCallYouSoon), null)
                NFCDialog(this@TransactionDetailsActivity, messageNFC) {}.show()
            }

            override fun onLoading(data: NeedForCallResponse?) {
                showLoadingDialog("NeedForCallResponse")
            }

            override fun onError(data: NeedForCallResponse?, message: String?, errorCode: Int) {
                hideLoadingDialog("NeedForCallResponse")
                // A 403 sends the user to login and logs out, and the return keeps an error dialog
                // from also opening; other errors show a dialog only when a message is present.
                if (errorCode == 403) {
                    LoginActivity.startAndLogout(this@TransactionDetailsActivity)
                    return
                }
                message?.also { m ->
                    val errorDialog = ErrorDialog(this@TransactionDetailsActivity, m)
                    errorDialog.show()
                }
            }
        })
    }

    private fun prepareManualTransactionDetail(detail: ManualTransactionDetail) {
        binding.actTransactionDetailLytManual.root.setVisible(true)
        binding.actTransactionDetailLytManual.apply {
            actTransactionDetailsTvTransactionTitle.text = detail.title
            actTransactionDetailsTvTransactionValue.text = detail.value
            actTransactionDetailsTvTransactionDescription.text = detail.description
            // The date passed to start wins when non-empty; a missing, null or empty extra falls
            // back to detail.shamsiDate, shown unconverted.
            actTransactionDetailsTvTransactionDate.text = intent.extras?.getString(ARG_SOURCE_DATE, "")
                ?.takeIf { it.isNotEmpty() } ?: detail.shamsiDate
            actTransactionDetailsTvTransactionTime.text = detail.time
        }
    }

    private fun prepareTripRelatedTransactionDetail(detail: TripRelatedTransactionDetail) {
        binding.actTransactionDetailLytTripRelated.root.setVisible(true)
        binding.actTransactionDetailLytTripRelated.apply {
            actTransactionTxtNameSource.text = detail.sourceName
            actTransactionTxtAddressSource.text = detail.sourceAddress
            actTransactionTxtAddressDestination.text = detail.destinationAddress
            // The delivery fee below comes from ARG_SOURCE_VALUE, not from detail, so a missing
            // extra shows the price of 0 with the toman label.
            actTransactionTxtOrderFee.text =
                NumberHelper.toPrice(detail.totalItemsPrice) + " " + getString(R.string.toman)
            intent.extras?.also {
                actTransactionTxtDeliveryFee.text =
                    NumberHelper.toPrice(it.getInt(ARG_SOURCE_VALUE, 0)) + " " + getString(R.string.toman)
            }
            // Distance is divided by 1000 and duration by 60 before digit conversion; with integer
            // fields this truncates, e.g. 2500 becomes 2 kilometers and 150 becomes 2 minutes.
            actTransactionTxtDistance.text =
                NumberHelper.toPersianNumber((detail.distance / 1000).toString()) + " " + getString(R.string.kilometer)
            actTransactionTxtDuration.text =
                NumberHelper.toPersianNumber((detail.duration / 60).toString()) + " " + getString(R.string.minutes)
            // Same date rule as the manual layout, except the fallback shamsiDate goes through
            // toPersianNumber; the extra is shown as passed.
            actTransactionTxtDate.text = intent.extras?.getString(ARG_SOURCE_DATE, "")
                ?.takeIf { it.isNotEmpty() } ?: NumberHelper.toPersianNumber(detail.shamsiDate)
            actTransactionTxtTime.text = NumberHelper.toPersianNumber(detail.time)
            // CASH and POS each get their own suffix after the R.string.fetching text; any other
            // value, including unknown ones, gets the third suffix.
            actTransactionTxtPaymentType.text = when (detail.paymentType) {
                "CASH" -> getString(R.string.fetching) + " نقدی "
                "POS" -> getString(R.string.fetching) + " دستگاه پز "
                else -> getString(R.string.fetching) + " آنلاین "
            }
            // Statuses are compared by name; only DELIVERED and CANCELED get their titleRes, and
            // every other status shows a fixed fallback text.
            actTransactionTxtOrderStatus.text = when (detail.status.name) {
                Trip.Status.DELIVERED.name -> getString(Trip.Status.DELIVERED.titleRes)
                Trip.Status.CANCELED.name -> getString(Trip.Status.CANCELED.titleRes)
                else -> "نا مشخص"
            }
        }
        // The support button is shown and wired only when nfc data exists; nothing here hides it,
        // so without nfc it keeps its layout default.
        if (detail.nfc != null) {
            binding.actTransactionTvSupport.toVisible()
            binding.actTransactionTvSupport.setOnClickListener {
                // The dialog gets the detail mapped to an order item; its callback receives that
                // item and passes its tripId to callNFCAfterDelivery and to the request log.
                val dialog = NFCAfterDeliveryDialog(
                    this@TransactionDetailsActivity,
                    NFCAfterDeliveryMapper.mapToOrderItem(detail)
                ) {
                    viewModel.callNFCAfterDelivery(it.tripId)
                    eventLogger.logNFCAfterDeliveryRequest(it.tripId)
                }
                dialog.show()
                // Logged on each click when the dialog opens, using detail.tripId rather than the
                // mapped item's id.
                eventLogger.logNFCAfterDeliveryShowLastDelivery(detail.tripId)
            }
        }
        // Runs after the text fields whether or not nfc data exists, and needs mapBoxManager built
        // in onCreate.
        mapBoxManager.setupMapForTransactions(this, detail.sourceLocation, detail.destinationLocation)
    }

    /**
     * Inflates the screen's binding, which holds both the manual and the trip-related sub-layouts.
     */
    override fun onCreateViewBinding(inflater: LayoutInflater): ActivityTransactionDetailsBinding {
        return ActivityTransactionDetailsBinding.inflate(inflater)
    }

    /**
     * These lifecycle overrides only call super and add no behavior of their own.
     */
    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onLowMemory() {
        super.onLowMemory()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
