/*
 * Shows a dialog listing NFC reasons for the trip whose id is stored in its arguments, and turns a
 * tapped reason into a call request, a map report screen, or first an order picker. Each emission
 * of the view model's nfcItems redraws the Compose screen, and a null emission closes the dialog.
 * Call requests go through viewModel.requestForCall. Their results arrive on
 * callRequestObservable, which shows a loading dialog and then either an NFCDialog or an error
 * dialog. The NFCDialog's choice buttons route back through handleNfcAction, where selectedTripId,
 * written by the picker result, decides which trip an API choice targets.
 */
package com.syvarex.express.ui.nfc.presentation.nfclist

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.syvarex.express.R
import com.syvarex.express.app.MyApplication
import com.syvarex.express.databinding.FragmentNfcBinding
import com.syvarex.express.dialogs.ComposeDialog
import com.syvarex.express.dialogs.DialogType
import com.syvarex.express.helper.IntentHelper
import com.syvarex.express.model.Trip
import com.syvarex.express.network.ResourceObserver
import com.syvarex.express.network.response.Choice
import com.syvarex.express.network.response.MessageNFC
import com.syvarex.express.network.response.NeedForCallResponse
import com.syvarex.express.ui.base.binding.BaseBindingDialogFragment
import com.syvarex.express.ui.login.LoginActivity
import com.syvarex.express.ui.mapreport.MapReportActivity
import com.syvarex.express.ui.nfc.domain.model.NfcReason
import com.syvarex.express.ui.nfc.presentation.ReasonViewModel
import com.syvarex.express.ui.nfc.presentation.ReasonViewModelAssistedFactory
import com.syvarex.express.ui.nfc.presentation.automation.NFCDialog
import com.syvarex.express.ui.nfc.presentation.orderbase.OrderBaseNfcFragment
import com.syvarex.express.ui.order.presentation.trip.SelectOrderInterface
import java.net.HttpURLConnection
import java.util.Objects
import javax.inject.Inject
import kotlinx.coroutines.launch

class NfcListFragment : BaseBindingDialogFragment<FragmentNfcBinding>() {

    // Trip chosen from the order-based picker; -1 means none was chosen yet
    private var selectedTripId: Long = arguments?.getInt(EXT_TRIP_ID)?.toLong() ?: -1L
    /**
     * Set in onCreate only when the parent fragment implements SelectOrderInterface; otherwise it
     * stays null and the priority-change reason only dismisses.
     */
    var selectOrderInterface: SelectOrderInterface? = null

    /**
     * Must be injected by injectDependencies before viewModel is first read, because the lazy
     * delegate below calls create on it.
     */
    @Inject
    lateinit var viewModelFactory: ReasonViewModelAssistedFactory

    /**
     * Created lazily with the argument trip id, so missing arguments build the view model for trip
     * -1.
     */
    val viewModel: ReasonViewModel by viewModels {
        viewModelFactory.create(arguments?.getInt(EXT_TRIP_ID)?.toLong() ?: -1L)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireParentFragment throws if this dialog is shown without a parent fragment.
        val parentFragment = requireParentFragment()
        onAttachToParentFragment(parentFragment)
        // The observer is bound to the fragment's own lifecycle, so it is registered once from
        // onCreate and is not tied to view recreation.
        observeRequestForCall()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // The no-title feature must be requested before the window gets content, which is why this
        // runs before super.onCreateView inflates the binding.
        if (dialog != null) {
            if (Objects.requireNonNull(dialog)?.window != null) {
                Objects.requireNonNull(dialog)?.window?.requestFeature(Window.FEATURE_NO_TITLE)
                Objects.requireNonNull(dialog)?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }

        return super.onCreateView(inflater, container, savedInstanceState)

    }

    override fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): FragmentNfcBinding {
        return FragmentNfcBinding.inflate(inflater, container, attachToRoot)
    }

    override fun injectDependencies() {
        // If commonComponent is null nothing is injected, and the first read of viewModel then
        // fails on the uninitialized lateinit factory.
        MyApplication.commonComponent?.inject(this)
    }

    override fun observeView(viewLifecycleOwner: LifecycleOwner) {
        super.observeView(viewLifecycleOwner)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts each time the fragment reaches STARTED and is cancelled when it
            // stops; the outer scope ends with the view.
            this@NfcListFragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.nfcItems.collect {
                    if (it == null) {
                        dismiss()
                        return@collect
                    }
                    // Every emission replaces the whole Compose content with a screen for the new
                    // list.
                    binding.frgNfcComposeContainer.setContent {
                        NfcListScreen(
                                items = it,
                                onNfcReasonClicked = {
                                    when (it.code) {
                                        "changePriorityOrders" -> {
                                            // Does nothing when the parent does not implement
                                            // SelectOrderInterface, but the dialog still closes.
                                            selectOrderInterface?.onChangePriorityNFC()
                                            dismiss()
                                        }

                                        "mapReportIssue" -> {
                                            handleMapReport()
                                        }

                                        else -> {
                                            val batchedTrips = viewModel.getBatchedTrips()
                                            // A null batch counts as empty. With 2 batched trips
                                            // and an order-based reason the picker opens; with 1
                                            // trip, or a reason that is not order based, the
                                            // request goes out directly.
                                            if ((batchedTrips ?: emptyList()).size > 1 && it.isOrderBase) {
                                                selectOrder(it)
                                            } else {
                                                sendRequest(it)
                                            }
                                        }
                                    }
                                },
                                onCallWithSupport = {
                                    val phone = MyApplication.supportPhone.trim()
                                    val number = "tel:$phone"
                                    val callIntent = Intent(Intent.ACTION_DIAL)
                                    callIntent.data = Uri.parse(number)
                                    startActivity(callIntent)
                                },
                                onNavigateBackClicked = {
                                    dismiss()
                                }
                        )
                    }
                }
            }
        }
    }

    fun sendRequest(selectedReason: NfcReason) {
        // A missing argument sends trip 0 here, while the other paths fall back to -1.
        viewModel.requestForCall(arguments?.getInt(EXT_TRIP_ID) ?: 0, selectedReason.code)
    }

    fun selectOrder(selectedReason: NfcReason) {
        val nfcCode = selectedReason.code
        val dialog = OrderBaseNfcFragment.newInstance(
                reason = nfcCode,
                tripId = arguments?.getInt(EXT_TRIP_ID)?.toLong() ?: -1L
        )
        // The picker is shown on the parent's manager, the same manager that
        // setFragmentResultListener listens on below.
        dialog.show(parentFragmentManager, "OrderBaseNfcFragment")
        // Registering again under the same key replaces the earlier listener, so only the reason
        // from the latest picker opening is used.
        setFragmentResultListener("orderBaseNfcSelected") { key, bundle ->
            selectedTripId = bundle.getLong("orderBaseNfcSelectedTripId")
            // Storing the picked trip first makes later API choices in handleNfcAction target it
            // instead of the argument trip.
            viewModel.requestForCall(tripId = selectedTripId.toInt(), reason = selectedReason.code)
        }
    }

    fun handleMapReport() {
        val tripId = arguments?.getInt(EXT_TRIP_ID) ?: 0
        // A missing argument looks up trip 0.
        val trip = viewModel.getTrip(tripId.toLong())
        if (trip != null) {
            val fromLat: Double
            val fromLong: Double
            val toLat: Double
            val toLong: Double
            val type: String
            // Before pickup the route runs from the assign location to the source as
            // "origin_to_vendor"; afterwards it runs from the source to the destination as
            // "vendor_to_destination".
            if (trip.tripStatus < Trip.Status.PICKED) {
                fromLat = trip.assignLocation.lat
                fromLong = trip.assignLocation.long
                toLat = trip.sourceLat
                toLong = trip.sourceLongt
                type = "origin_to_vendor"
                MapReportActivity.start(activity = requireActivity(), tripId = trip.id, sourceLat = fromLat, sourceLong = fromLong, destinationLat = toLat, destinationLong = toLong, mapReasonType = type)
            } else if (trip.destinationLat != null && trip.destinationLongt != null) {
                fromLat = trip.sourceLat
                fromLong = trip.sourceLongt
                // The destination fields were checked for null in the condition above.
                toLat = trip.destinationLat!!
                toLong = trip.destinationLongt!!
                type = "vendor_to_destination"
                MapReportActivity.start(activity = requireActivity(), tripId = trip.id, sourceLat = fromLat, sourceLong = fromLong, destinationLat = toLat, destinationLong = toLong, mapReasonType = type)
            }
        }
        // Runs in every case, so when the trip is not found or has no destination the dialog
        // closes without opening a screen.
        dismiss()
    }

    private fun observeRequestForCall() {
        viewModel.callRequestObservable.observe(this, object : ResourceObserver<NeedForCallResponse>(resources) {
            override fun onLoading(data: NeedForCallResponse?) {
                // The same tag is used to hide this loading dialog in onSuccess and onError.
                showLoadingDialog("NeedForCallResponse")
            }

            override fun onSuccess(data: NeedForCallResponse?) {
                hideLoadingDialog("NeedForCallResponse")

                // When the response carries no message, a default text with no choices is shown
                // instead.
                val message = data?.message ?: MessageNFC(
                        text = getString(R.string.snappFoodWillCallYouSoon),
                        choices = null
                )
                NFCDialog(
                        mContext = context!!,
                        messageNFC = message,
                        onClick = {
                            handleNfcAction(it)
                        }
                ).show()

            }

            override fun onError(data: NeedForCallResponse?, errorMessage: String?, statusCode: Int) {
                hideLoadingDialog("NeedForCallResponse")
                when (statusCode) {
                    // A 403 status logs the user out instead of showing an error.
                    HttpURLConnection.HTTP_FORBIDDEN -> LoginActivity.startAndLogout(requireActivity())
                    else -> {
                        // An error without a message only hides the loading dialog.
                        if (errorMessage != null) {
                            val dialog = DialogType.SingleActionDialog(
                                    dialogTitle = getString(R.string.nfc_errorDialog_title),
                                    dialogText = errorMessage,
                                    onActionButtonClicked = {
                                        it.dismiss()
                                    },
                                    buttonLabel = getString(R.string.understood)
                            )
                            ComposeDialog(dialogType = dialog).show(childFragmentManager, ERROR_DIALOG_TAG)
                        }
                    }
                }
            }

        })
    }

    fun handleNfcAction(choice: Choice) {
        // Any type other than the four handled here does nothing.
        when (choice.type) {
            "CALL" -> {

                val phone = choice.value
                if (phone != null) {

                    // Returning early here keeps requireContext below from throwing after detach.
                    if (context == null) return

                    val context = requireContext()

                    IntentHelper.call(context, phone)
                    dismiss()
                }
            }
            "URL" -> {
                // Without a context no browser opens, but the dialog still closes.
                context?.let {
                    val callIntent = Intent(Intent.ACTION_VIEW)
                    callIntent.data = Uri.parse(choice.value)
                    it.startActivity(callIntent)
                }
                dismiss()
            }
            "API" -> {

                // Uses the picked trip when one exists. For example, a picker result of 57 sends
                // nfcInteraction(choice, 57); with no pick, the argument trip is used, or -1 if
                // the argument is missing.
                if (selectedTripId == -1L) {
                    viewModel.nfcInteraction(choice, arguments?.getInt(EXT_TRIP_ID) ?: -1)
                } else {
                    viewModel.nfcInteraction(choice, selectedTripId.toInt())

                }
            }
            null -> {
                // Closes only when the dialog is currently showing.
                if (dialog?.isShowing == true) {
                    dismiss()
                }
            }
        }
    }

    private fun onAttachToParentFragment(fragment: Fragment) {
        try {
            // A parent that does not implement the interface just leaves selectOrderInterface
            // null.
            if (fragment is SelectOrderInterface) {
                selectOrderInterface = fragment
            }

        } catch (e: ClassCastException) {
            throw ClassCastException("$fragment must implement SelectOrderInterface")
        }
    }

    companion object {
        /**
         * Argument key for the trip id; it is written with putInt and read back with getInt.
         */
        const val EXT_TRIP_ID = "ext_trip_id"
        const val ERROR_DIALOG_TAG = "ERROR_DIALOG_TAG"

        /**
         * The trip id is stored as an Int and widened to Long wherever the view model needs one.
         */
        fun newInstance(tripId: Int) = NfcListFragment().apply {
            arguments = Bundle()
                    .apply {
                        putInt(EXT_TRIP_ID, tripId)
                    }
        }
    }


}
