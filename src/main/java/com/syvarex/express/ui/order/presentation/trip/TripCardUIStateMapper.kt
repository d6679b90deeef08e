/*
 * Turns a trips list and its active trip into expanded and collapsed trip-card states plus shared
 * product details. map maps the products once, then calls mapTripCardUIState with isExpand true
 * and then false, and wraps all three results in HolderTripCardUIState. Each state takes its
 * sections from per-section mappers that read activeTrip, the whole list, or both, and sets which
 * sections show. An empty trips list throws EmptyTripsException during the expanded build.
 */
package com.syvarex.express.ui.order.presentation.trip

import com.syvarex.express.model.Trip
import com.syvarex.express.network.response.RejectionResponse
import com.syvarex.express.ui.order.presentation.address.mapper.AddressMapper
import com.syvarex.express.ui.order.presentation.address.model.AddressPresentationModel
import com.syvarex.express.ui.order.presentation.badge.mapper.TripBadgeMapper
import com.syvarex.express.ui.order.presentation.badge.presentation.model.TripBadgeUi
import com.syvarex.express.ui.order.presentation.deliveryfee.mapper.DeliveryFeeMapper
import com.syvarex.express.ui.order.presentation.deliveryfee.model.DeliveryFee
import com.syvarex.express.ui.order.presentation.dualaction.mapper.TripDualActionButtonInfoMapper
import com.syvarex.express.ui.order.presentation.dualaction.model.TripDualActionButtonInfo
import com.syvarex.express.ui.order.presentation.extrabiker.mapper.ExtraBikerMapper
import com.syvarex.express.ui.order.presentation.extrabiker.model.ExtraBiker
import com.syvarex.express.ui.order.presentation.mapper.CommandTextMapper
import com.syvarex.express.ui.order.presentation.mapper.NotifyBatchMapper
import com.syvarex.express.ui.order.presentation.model.CommandText
import com.syvarex.express.ui.order.presentation.model.NotifyBatch
import com.syvarex.express.ui.order.presentation.products.mapper.ProductsMapper
import com.syvarex.express.ui.order.presentation.tripinforamtion.mapper.TripInformationMapper
import com.syvarex.express.ui.order.presentation.tripinforamtion.model.TripInformation

object TripCardUIStateMapper {
	/**
	 * Only AddressMapper receives isExpand, so the other section mappers run twice per call with
	 * identical arguments.
	 */
	fun map(
		trips: List<Trip>,
		activeTrip: Trip,
		rejection: RejectionResponse?
	): HolderTripCardUIState {
		// This runs before the empty check, so ProductsMapper is called even with an empty trips
		// list before the exception is thrown.
		val products = ProductsMapper.map(trips, activeTrip)
		return HolderTripCardUIState(
			expandedData = mapTripCardUIState(trips, activeTrip, true, rejection),
			collapsedData = mapTripCardUIState(trips, activeTrip, false, rejection),
			tripProductsDetails = products
		)

	}

	private fun mapTripCardUIState(
		trips: List<Trip>,
		activeTrip: Trip,
		isExpand: Boolean,
		rejection: RejectionResponse?
	): TripCardUIState {
		// The first, expanded build throws here, so the collapsed build never starts.
		if (trips.isEmpty()) {
			throw EmptyTripsException("trips must not be empty when called com.syvarex.express.ui.order.presentation.trip.TripCardUIStateMapper.map()")
		}

		val tripBadges: List<TripBadgeUi>? = TripBadgeMapper.getBadges(activeTrip)
		val deliveryFee: DeliveryFee? = DeliveryFeeMapper.getDeliveryFee(activeTrip)
		val tripInformation: TripInformation? = TripInformationMapper.map(activeTrip)
		val commandText: CommandText? = CommandTextMapper.map(activeTrip)
		val notifyBatch: NotifyBatch? = NotifyBatchMapper.map(trips, activeTrip)
		val extraBiker: ExtraBiker? = ExtraBikerMapper.getExtraBiker(activeTrip)
		val address: List<AddressPresentationModel<*>> =
			AddressMapper.map(trips, isExpand, activeTrip)
		// rejection reaches only this mapper, and every other section ignores it.
		val dualActionButtonInfo: TripDualActionButtonInfo? =
			TripDualActionButtonInfoMapper.map(trips, activeTrip, rejection)

		// Badges, fee, information and command text always show, while notify batch and extra
		// biker show only when expanded. Product details need both isExpand and AT_RESTAURANT, so
		// they stay hidden on an expanded card at any other status and on a collapsed card at the
		// restaurant.
		return TripCardUIState(
			tripState = activeTrip.tripStatus,
			isExpand = isExpand,
			tripBadges = tripBadges,
			showTripBadges = true,
			deliveryFee = deliveryFee,
			showDeliveryFee = true,
			tripInformation = tripInformation,
			showTripInformation = true,
			commandText = commandText,
			showCommandText = true,
			notifyBatch = notifyBatch,
			showNotifyBatch = isExpand,
			extraBiker = extraBiker,
			showExtraBiker = isExpand,
			address = address,
			showTripProductsDetails = activeTrip.tripStatus == Trip.Status.AT_RESTAURANT && isExpand,
			dualActionButtonInfo = dualActionButtonInfo,
		)
	}

}
