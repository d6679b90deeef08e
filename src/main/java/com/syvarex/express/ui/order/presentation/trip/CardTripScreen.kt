/*
 * Draws the trip card from TripCardUIState plus two flows collected as Compose state. Each
 * optional section appears only when its value is set and its show flag is on, and the address
 * list always appears. After the addresses come the orders to receive from products, each with its
 * own receive button, and then the dual action button. Clicks go straight to the callbacks, and
 * the card keeps no state of its own.
 */
package com.syvarex.express.ui.order.presentation.trip

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.syvarex.express.R
import com.syvarex.express.ui.component.ExpressCard
import com.syvarex.express.ui.component.ExpressComposeSettings
import com.syvarex.express.ui.component.ExpressOutlineButton
import com.syvarex.express.ui.order.domain.model.Address
import com.syvarex.express.ui.order.presentation.CommandText
import com.syvarex.express.ui.order.presentation.ExpandCollapseIndicator
import com.syvarex.express.ui.order.presentation.NotifyBatchText
import com.syvarex.express.ui.order.presentation.TripDualActionButton
import com.syvarex.express.ui.order.presentation.address.AddressesListComponent
import com.syvarex.express.ui.order.presentation.address.model.AddressPresentationModel
import com.syvarex.express.ui.order.presentation.address.model.MapReport
import com.syvarex.express.ui.order.presentation.badge.presentation.TripBadge
import com.syvarex.express.ui.order.presentation.dualaction.model.TripPrimaryActionButtonInfo
import com.syvarex.express.ui.order.presentation.dualaction.model.TripSecondaryActionButtonInfo
import com.syvarex.express.ui.order.presentation.extrabiker.ExtraBikerComponent
import com.syvarex.express.ui.order.presentation.extrabiker.model.ExtraBiker
import com.syvarex.express.ui.order.presentation.orderdetail.presentation.CustomerNameSection
import com.syvarex.express.ui.order.presentation.products.model.CheckingOrderItemsTypeModel
import com.syvarex.express.ui.order.presentation.tripinforamtion.TripInformationComponent
import kotlinx.coroutines.flow.StateFlow

/**
 * The trip card: each section of the state that is set and marked to show, the orders to receive
 * at the vendor, and the two action buttons.
 */
@Composable
fun CardTripScreen(
    modifier: Modifier = Modifier,
    tripCardUi: TripCardUIState,
    isActionButtonEnabled: StateFlow<Boolean>,
    products: StateFlow<List<CheckingOrderItemsTypeModel>>,
    onCallBikerClick: (ExtraBiker) -> Unit,
    onAddressNavigationClick: (AddressPresentationModel<out Address>) -> Unit,
    onCallCustomerClick: (AddressPresentationModel<out Address>) -> Unit,
    onShowItemsClick: (CheckingOrderItemsTypeModel?) -> Unit,
    onOpenMapClick: (MapReport?) -> Unit,
    onReceiveItemsClick: (CheckingOrderItemsTypeModel) -> Unit,
    onNfcOrRejectButtonClick: (TripSecondaryActionButtonInfo) -> Unit,
    onStateChangeButtonClick: (TripPrimaryActionButtonInfo) -> Unit,
    notifyExpandList: (Boolean) -> Unit,
    showMoreInfoTerms: () -> Unit,
) {
    // collectAsState starts from each flow's current value and recomposes the card whenever the
    // flow emits.
    val actionButtonEnabled by isActionButtonEnabled.collectAsState()
    val productList by products.collectAsState()
    ExpressComposeSettings {
        ExpressCard(modifier = modifier) {
            // The column centres its children horizontally, so the expand indicator sits in the
            // middle of the card.
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // The indicator shows tripCardUi.isExpand and reports clicks through
                // notifyExpandList; the card does not change isExpand itself.
                ExpandCollapseIndicator(
                    modifier = Modifier.padding(top = 4.dp),
                    isExpand = tripCardUi.isExpand,
                    onExpandClicked = notifyExpandList
                )
                // One padding shared by the optional sections so that they line up.
                val sectionModifier = Modifier
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp)
                    .fillMaxWidth()
                // Both conditions are needed: badges present with showTripBadges false draw
                // nothing, and so does showTripBadges true with null badges.
                tripCardUi.tripBadges?.takeIf { tripCardUi.showTripBadges }?.let { badges ->
                    Row(sectionModifier, horizontalArrangement = Arrangement.Start) {
                        // Badges sit in one row in list order, each followed by 4 dp of space.
                        badges.forEach { TripBadge(Modifier.padding(end = 4.dp), it) }
                    }
                }
                tripCardUi.tripInformation?.takeIf { tripCardUi.showTripInformation }?.let {
                    TripInformationComponent(tripInformation = it, modifier = sectionModifier)
                }
                tripCardUi.commandText?.takeIf { tripCardUi.showCommandText }?.let {
                    CommandText(modifier = sectionModifier, commandText = it)
                }
                tripCardUi.notifyBatch?.takeIf { tripCardUi.showNotifyBatch }?.let {
                    NotifyBatchText(modifier = sectionModifier, notifyBatch = it)
                }
                // Only the flag decides here; extraBiker is passed as it is.
                if (tripCardUi.showExtraBiker) {
                    ExtraBikerComponent(biker = tripCardUi.extraBiker, onCallClicked = onCallBikerClick)
                }
                // Drawn on every composition. The list calls onShowItemsClick to preview order
                // items, and that callback may receive a null model.
                AddressesListComponent(
                    addresses = tripCardUi.address,
                    onNavigationClicked = onAddressNavigationClick,
                    onCallToCustomerClicked = onCallCustomerClick,
                    onPreviewOrderItemsClicked = onShowItemsClick,
                    onMapReportClicked = onOpenMapClick
                )
                // One row per model in productList, shown only when showTripProductsDetails is on;
                // an empty list draws nothing.
                if (tripCardUi.showTripProductsDetails) {
                    productList.forEach { product ->
                        Row(sectionModifier, verticalAlignment = Alignment.CenterVertically) {
                            // weight(1f) gives the name all spare width, which pushes the tick and
                            // the button to the end of the row.
                            CustomerNameSection(modifier = Modifier.weight(1f), customerName = product.customerName)
                            // The tick shows once every item of that order is ticked, as read
                            // through isCheckedAll.
                            if (product.isCheckedAll) {
                                Image(
                                    painter = painterResource(id = R.drawable.ic_check_large),
                                    contentDescription = null,
                                    modifier = Modifier.size(20.dp)
                                )
                                // The spacer belongs with the tick, so without the tick the button
                                // sits right after the name.
                                Spacer(Modifier.width(8.dp))
                            }
                            // Each button passes its own model, so the callback knows which order
                            // to receive.
                            ExpressOutlineButton(
                                text = stringResource(id = R.string.tripCard_receiveItems),
                                onClick = { onReceiveItemsClick(product) }
                            )
                        }
                    }
                }
                // The button pair is skipped when there is no button info. Its enabled state comes
                // from isActionButtonEnabled, not from the card state.
                tripCardUi.dualActionButtonInfo?.let {
                    TripDualActionButton(
                        tripDualActionButtonInfo = it,
                        isActionButtonEnabled = actionButtonEnabled,
                        onNfcOrRejectButtonClicked = onNfcOrRejectButtonClick,
                        onStateChangeButtonClick = onStateChangeButtonClick
                    )
                }
            }
        }
    }
}
