/*
 * Holds everything one trip card displays in one of its two forms, expanded or collapsed, as built
 * by TripCardUIStateMapper.
 */
package com.syvarex.express.ui.order.presentation.trip

import com.syvarex.express.model.Trip
import com.syvarex.express.ui.order.presentation.address.model.AddressPresentationModel
import com.syvarex.express.ui.order.presentation.badge.presentation.model.TripBadgeUi
import com.syvarex.express.ui.order.presentation.deliveryfee.model.DeliveryFee
import com.syvarex.express.ui.order.presentation.dualaction.model.TripDualActionButtonInfo
import com.syvarex.express.ui.order.presentation.extrabiker.model.ExtraBiker
import com.syvarex.express.ui.order.presentation.model.CommandText
import com.syvarex.express.ui.order.presentation.model.NotifyBatch
import com.syvarex.express.ui.order.presentation.tripinforamtion.model.TripInformation

/**
 * Each nullable section has its own show flag, and the two are set independently, so a section may
 * be flagged visible while its value is null; showTripProductsDetails has no value here, because
 * the mapper passes the products separately into HolderTripCardUIState.
 */
data class TripCardUIState(
	val tripState: Trip.Status,
	val isExpand: Boolean,
	val tripBadges: List<TripBadgeUi>?,
	val showTripBadges: Boolean,
	val deliveryFee: DeliveryFee?,
	val showDeliveryFee: Boolean,
	val tripInformation: TripInformation?,
	val showTripInformation: Boolean,
	val commandText: CommandText?,
	val showCommandText: Boolean,
	val notifyBatch: NotifyBatch?,
	val showNotifyBatch: Boolean,
	val extraBiker: ExtraBiker?,
	val showExtraBiker: Boolean,
	val address: List<AddressPresentationModel<*>>,
	val showTripProductsDetails: Boolean,
	val dualActionButtonInfo: TripDualActionButtonInfo?,
)
