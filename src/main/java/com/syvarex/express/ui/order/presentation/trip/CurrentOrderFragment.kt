/*
 * Shows the active trip as a Compose card and turns its buttons into view-model calls: outside map
 * navigation, a secure call, rejection or need-for-call sheets, and status changes that may first
 * wait for a payment confirmation. Results from other sheets arrive through fragment result
 * listeners set in observe, and they rewrite the product list or the active trip. Status changes
 * answer with one-shot events that drive a loading dialog keyed by TAG, an error dialog or a
 * logout. The card and secure-call states are read only while the view is at least STARTED.
 */
package com.syvarex.express.ui.order.presentation.trip

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.syvarex.express.R
import com.syvarex.express.app.MyApplication
import com.syvarex.express.common.commonmodels.BaseError
import com.syvarex.express.common.commonmodels.BaseResponse
import com.syvarex.express.databinding.FragmentCurrentOrderBinding
import com.syvarex.express.dialogs.SingleActionDialog
import com.syvarex.express.map.Location
import com.syvarex.express.ui.base.binding.BaseBindingFragment
import com.syvarex.express.ui.login.LoginActivity
import com.syvarex.express.ui.nfc.presentation.nfclist.NfcListFragment
import com.syvarex.express.ui.order.BottomSheetSelectActiveTrip
import com.syvarex.express.ui.order.presentation.active.ActiveTripState
import com.syvarex.express.ui.order.presentation.dualaction.model.TripPrimaryActionButtonInfo
import com.syvarex.express.ui.order.presentation.dualaction.model.TripSecondaryActionButtonInfo
import com.syvarex.express.ui.order.presentation.model.ActiveTripCandidate
import com.syvarex.express.ui.order.presentation.orderdetail.presentation.BottomSheetPaymentConfirmation
import com.syvarex.express.ui.order.presentation.orderdetail.presentation.CheckingOrderBottomSheet
import com.syvarex.express.ui.order.presentation.products.model.CheckingOrderItemsTypeModel
import com.syvarex.express.ui.rejection.presentation.RejectionFragment
import com.syvarex.express.util.EventLogger
import com.syvarex.express.util.errorhandling.toErrorMessage
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The card of the active trip at the bottom of Home, with its actions.
 */
class CurrentOrderFragment : BaseBindingFragment<FragmentCurrentOrderBinding>(), SelectOrderInterface {

    @Inject
    lateinit var eventLogger: EventLogger

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The delegate reads viewModelFactory on first access, so the view model must not be touched
     * before injectDependencies has run.
     */
    val viewModel: CurrentOrderFragmentViewModel by viewModels { viewModelFactory }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentCurrentOrderBinding {
        return FragmentCurrentOrderBinding.inflate(inflater, container, attachToParent)
    }

    override fun injectDependencies() {
        // If commonComponent is null, nothing is injected, and the first read of either lateinit
        // field throws UninitializedPropertyAccessException.
        MyApplication.commonComponent?.inject(this)
    }

    override fun observe(lifecycleOwner: LifecycleOwner) {
        super.observe(lifecycleOwner)
        // The checked items of one order replace that order's entry in the product list.
        setFragmentResultListener(CheckingOrderBottomSheet.RESULT_REQUEST_KEY) { _, bundle ->
            if (bundle.getString(CheckingOrderBottomSheet.RESULT_STATUS_KEY) != CheckingOrderBottomSheet.RESULT_STATUS_OK) {
                // Any status other than OK, or none at all, ends here and leaves the list
                // untouched.
                return@setFragmentResultListener
            }
            val checked = bundle.getParcelable<CheckingOrderItemsTypeModel>(
                CheckingOrderBottomSheet.RESULT_NEW_CHECKING_ORDER_ITEMS_KEY
            ) ?: return@setFragmentResultListener
            // Entries are matched by tripId. With entries for trips 5 and 7 and a checked model
            // for trip 7, the new list is [5, checked]. With no match, the same entries are sent
            // again.
            viewModel.notifyProductList(viewModel.productsUiState.value.map { if (it.tripId == checked.tripId) checked else it })
        }
        // A result without a candidate is ignored.
        setFragmentResultListener(BottomSheetSelectActiveTrip.RESULT_REQUEST_KEY) { _, bundle ->
            bundle.getParcelable<ActiveTripCandidate>(BottomSheetSelectActiveTrip.RESULT_ACTIVE_TRIP_KEY)?.let {
                viewModel.updateActiveTrip(ActiveTripState.NewActiveTrip(it))
            }
        }
    }

    override fun observeView(lifecycleOwner: LifecycleOwner) {
        super.observeView(lifecycleOwner)
        lifecycleOwner.lifecycleScope.launch {
            // Both collectors start each time the view reaches STARTED and are cancelled when it
            // drops below, so no card update runs while the view is stopped.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { observeTripCardState() }
                launch { observeSecureCallState() }
            }
        }
        // getContentIfNotHandled hands each event out once. An event already taken yields null,
        // which does nothing, so a redelivered value does not show a dialog again.
        viewModel.setStateObservable.observe(lifecycleOwner) { event ->
            when (val response = event.getContentIfNotHandled()) {
                // Shown and hidden under the same TAG, so every Success or Error closes the loader
                // that Loading opened.
                BaseResponse.Loading -> showLoadingDialog(TAG)
                is BaseResponse.Success -> hideLoadingDialog(TAG)
                is BaseResponse.Error -> {
                    hideLoadingDialog(TAG)
                    // Both auth failures log out and go to login, differing only in the flag
                    // passed; every other error is shown in a one-button dialog.
                    when (response.error) {
                        is BaseError.BlockedUser -> LoginActivity.startAndLogout(requireActivity(), true)
                        is BaseError.UnAuthorizedUser -> LoginActivity.startAndLogout(requireActivity(), false)
                        else -> SingleActionDialog(
                            requireContext(),
                            getString(R.string.error),
                            response.error.toErrorMessage(requireContext()),
                            { it.dismiss() },
                            getString(R.string.understood)
                        ).show()
                    }
                }
                null -> Unit
            }
        }
    }

    fun updateTripCard(tripCard: HolderTripCardUIState, isExpand: Boolean) {
        // Only one of the two data sets is drawn, and calling again with the other flag replaces
        // the whole composed content.
        val tripCardData = if (isExpand) tripCard.expandedData else tripCard.collapsedData
        binding.frgCurrentOrderComposeContainer.setContent {
            TripCardContent(tripCardData, this)
        }
    }

    /**
     * Hands the point to whichever map app the biker picks.
     */
    fun onNavigationClick(location: Location, tripId: Long) {
        eventLogger.logOutSideNavigation(tripId.toInt())
        // For latitude 12.5 and longitude 45.25 the URI becomes geo:12.5,45.25?q=12.5,45.25; the q
        // part repeats the point as the query so that map apps mark it.
        val point = "${location.latitude},${location.longitude}"
        startActivity(Intent.createChooser(Intent(Intent.ACTION_VIEW, Uri.parse("geo:$point?q=$point")), null))
    }

    fun onCallCustomerClick(tripId: Long) {
        viewModel.secureCall(tripId)
    }

    /**
     * An assigned trip's button opens the rejection sheet; any other trip's opens the need-for-call
     * list, shown in this fragment so that it can ask for a change of the active trip.
     */
    fun onNfcOrRejectButtonClicked(secondaryInfo: TripSecondaryActionButtonInfo) {
        // A rejection button without a rejectionResponse does nothing.
        when (secondaryInfo) {
            is TripSecondaryActionButtonInfo.RejectionActionButton -> secondaryInfo.rejectionResponse?.let {
                RejectionFragment.newInstance(secondaryInfo.tripId.toLong(), it)
                    .show(childFragmentManager, RejectionFragment::class.java.simpleName)
            }

            is TripSecondaryActionButtonInfo.NeedForCallActionButton ->
                NfcListFragment.newInstance(secondaryInfo.tripId)
                    .show(childFragmentManager, NfcListFragment::class.java.simpleName)
        }
    }

    /**
     * Moves the active trip to its next status; where money is to be collected, only after the
     * biker confirms the amount.
     */
    fun onStateChangeButtonClick(tripPrimaryActionBtnInfo: TripPrimaryActionButtonInfo) {
        val paymentModel = tripPrimaryActionBtnInfo.paymentModel
        // Without a payment model the status changes at once, without the third argument that a
        // confirmed payment passes as true.
        if (paymentModel == null) {
            viewModel.setOrderState(tripPrimaryActionBtnInfo.activeTripId, tripPrimaryActionBtnInfo.nextTripStatus)
            return
        }
        // The listener is set before the sheet is shown, so its result cannot be missed. A later
        // click sets a new listener for the same key, which replaces this one, so only the latest
        // button info is used. Any answer other than OK leaves the status unchanged.
        setFragmentResultListener(BottomSheetPaymentConfirmation.RESULT_REQUEST_KEY) { _, bundle ->
            if (bundle.getString(BottomSheetPaymentConfirmation.RESULT_PAYMENT_CONFIRMATION_KEY) == BottomSheetPaymentConfirmation.RESULT_STATUS_OK) {
                viewModel.setOrderState(tripPrimaryActionBtnInfo.activeTripId, tripPrimaryActionBtnInfo.nextTripStatus, true)
            }
        }
        // The sheet replaces the content of act_home_frgContainer in the parent manager and goes
        // on the back stack, so Back removes it and brings the previous content back.
        parentFragmentManager.beginTransaction()
            .setReorderingAllowed(true)
            .replace(R.id.act_home_frgContainer, BottomSheetPaymentConfirmation.newInstance(paymentModel))
            .addToBackStack("BottomSheetPaymentConfirmation")
            .commit()
    }

    override fun onChangePriorityNFC() {
        // Only asks for a change; the trip itself is set later through NewActiveTrip, as in
        // observe.
        viewModel.updateActiveTrip(ActiveTripState.RequestChangeActiveTrip)
    }

    companion object {
        private const val TAG = "CurrentOrderFragment"
    }
}
