/*
 * Lays out one trip card as a bottom-arranged, horizontally centred column, with a delivery fee
 * badge placed above the card itself. The card's content comes from the TripCardUIState passed in,
 * while button-enabled state and product state are read from the fragment's view model. Each user
 * action in the card is routed back to the fragment. Depending on the action, this places a call,
 * starts navigation, logs through the fragment's event logger or swaps a bottom sheet into the
 * home container.
 */
package com.syvarex.express.ui.order.presentation.trip

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import com.syvarex.express.R
import com.syvarex.express.helper.IntentHelper
import com.syvarex.express.ui.mapreport.MapReportActivity
import com.syvarex.express.ui.order.domain.model.CustomerAddress
import com.syvarex.express.ui.order.presentation.deliveryfee.DeliveryFeeComponent
import com.syvarex.express.ui.order.presentation.orderdetail.presentation.CheckingOrderBottomSheet
import com.syvarex.express.ui.order.presentation.orderdetail.presentation.OrderDetailBottomSheet

/**
 * Needs a live fragment, because the click handlers call requireContext, requireActivity and
 * parentFragmentManager on it.
 */
@Composable
fun TripCardContent(tripCardData: TripCardUIState, fragment: CurrentOrderFragment) {
    // The transparent background lets whatever is behind show through.
    Column(
        Modifier
            .fillMaxWidth()
            .background(Color.Transparent), Arrangement.Bottom, Alignment.CenterHorizontally
    ) {
        // Padded and sized to its content, so the badge sits centred above the full-width card.
        DeliveryFeeComponent(
            modifier = Modifier
                .padding(4.dp)
                .wrapContentSize(),
            deliveryFee = tripCardData.deliveryFee
        )
        // A navigation click does nothing when the address has no location. The expand-list
        // callback is forwarded unchanged to the view model.
        CardTripScreen(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            tripCardUi = tripCardData,
            isActionButtonEnabled = fragment.viewModel.isActionButtonEnabled,
            products = fragment.viewModel.productsUiState,
            onCallBikerClick = { bikerDetailUi ->
                IntentHelper.call(fragment.requireContext(), bikerDetailUi.bikerNumber)
            },
            onAddressNavigationClick = { addressPresentationModel ->
                addressPresentationModel.address.location?.let { location ->
                    fragment.onNavigationClick(
                        location,
                        addressPresentationModel.address.tripId
                    )
                }

            },
            onCallCustomerClick = { addressPresentationModel ->
                val address = addressPresentationModel.address
                if (address is CustomerAddress) {
                    // Reached only for a CustomerAddress, so clicks on other address kinds are
                    // ignored.
                    val tripId = address.tripId
                    // The click is logged first, with the trip id converted by toInt for the
                    // logger.
                    fragment.eventLogger.logCallCustomer(tripId.toInt())
                    // The fragment receives the trip id without the toInt conversion.
                    fragment.onCallCustomerClick(tripId)
                }
            },
            onShowItemsClick = { checkingOrderItemsModel ->
                if (checkingOrderItemsModel != null) {
                    // A null item model is ignored. Otherwise the click is logged before the
                    // detail sheet opens.
                    fragment.eventLogger.logShowItems(checkingOrderItemsModel.tripId.toInt())
                    // Replaces the home container's fragment and adds the transaction to the back
                    // stack, so pressing back restores the previous fragment. The receive-items
                    // sheet below uses the same argument key.
                    fragment.parentFragmentManager.beginTransaction().replace(
                        R.id.act_home_frgContainer,
                        OrderDetailBottomSheet::class.java,
                        bundleOf("CHECKING_ORDER_ITEMS_MODEL_ARG_KEY" to checkingOrderItemsModel)
                    ).addToBackStack("OrderDetailBottomSheet").commit()
                }
            },
            onOpenMapClick = { mapReportData ->
                if (mapReportData != null) {
                    // Starts only when map data is present, passing the trip id, the source and
                    // destination coordinates, and the reason type.
                    MapReportActivity.start(
                        fragment.requireActivity(),
                        mapReportData.tripId,
                        mapReportData.sourceLat,
                        mapReportData.sourceLong,
                        mapReportData.destinationLat,
                        mapReportData.destinationLong,
                        mapReportData.mapReasonType
                    )
                }
            },
            onReceiveItemsClick = { checkingOrderItemsModel ->
                fragment.eventLogger.logReceiveItems(
                    checkingOrderItemsModel.tripId.toInt()
                )
                fragment.parentFragmentManager.beginTransaction().replace(
                    R.id.act_home_frgContainer,
                    CheckingOrderBottomSheet::class.java,
                    bundleOf(
                        "CHECKING_ORDER_ITEMS_MODEL_ARG_KEY" to checkingOrderItemsModel
                    )
                ).addToBackStack("CheckingOrderBottomSheet").commit()
            },
            onNfcOrRejectButtonClick = fragment::onNfcOrRejectButtonClicked,
            onStateChangeButtonClick = fragment::onStateChangeButtonClick,
            notifyExpandList = { fragment.viewModel.notifyExpandList(it) },
            showMoreInfoTerms = {}
        )
    }
}
