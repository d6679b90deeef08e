package com.syvarex.express.ui.order.presentation.address.mapper

import com.syvarex.express.R
import com.syvarex.express.map.Location
import com.syvarex.express.model.Trip
import com.syvarex.express.model.destinationDisplayName
import com.syvarex.express.ui.order.domain.mapper.DistanceMapper
import com.syvarex.express.ui.order.domain.model.CustomerAddress
import com.syvarex.express.ui.order.domain.model.VendorAddress
import com.syvarex.express.ui.order.presentation.address.model.AddressPresentationModel
import com.syvarex.express.ui.order.presentation.address.model.AtRestaurantAddressPresentationModel
import com.syvarex.express.ui.order.presentation.address.model.CustomerAddressPresentationModel
import com.syvarex.express.ui.order.presentation.address.model.MapReport
import com.syvarex.express.ui.order.presentation.address.model.VendorAddressPresentationModel
import com.syvarex.express.ui.order.presentation.mapper.CheckingOrderItemsTypeModelMapper
import com.syvarex.express.ui.order.presentation.model.AddressState

sealed class AddressMapperStrategyImpl: AddressMapperStrategy {

    object AssignStatusAddressMapper : AddressMapperStrategyImpl() {
        override fun map(
            trips: List<Trip>,
            assignedTrip: List<Trip>,
            isExpand: Boolean?,
            activeTrip: Trip?
        ): List<AddressPresentationModel<*>> {
            // Only the first assigned trip is shown; an empty list yields no rows.
            val assignedTripData = assignedTrip.getOrNull(0) ?: return emptyList()

            // A null isExpand counts as expanded; only an explicit false hides the rows.
            if (isExpand == false) {
                return emptyList()
            }

            return listOf(
                // vendor address + state
                VendorAddressPresentationModel(
                    address = VendorAddress(
                        id = assignedTripData.id.toLong(),
                        displayPhoneNumber = assignedTripData.sourceName,
                        distance = assignedTripData.fromBikerToSourceDistance.let {
                            DistanceMapper.map(
                                it
                            )
                        },
                        address = assignedTripData.sourceAddress,
                        location = Location(
                            assignedTripData.sourceLat,
                            assignedTripData.sourceLongt
                        )
                    ),
                    state = AddressState.Inactive,
                    addressTypeTitle = R.string.addressList_departure,
                    withRestaurantExpandButton = false,
                    shouldShowRestaurantExpandButton = true,
                    animateAttentionTap = true,
                    navigateToNavigatorFragment = false,
                    iconResId = R.drawable.svg_address_vendor_icon
                ),
                // customer address + state
                CustomerAddressPresentationModel(
                    isExpand = true,
                    isActivePresentation = false,
                    address = CustomerAddress(
                        displayPhoneNumber = assignedTripData.destinationPhone,
                        displayName = assignedTripData.destinationDisplayName(),
                        id = assignedTripData.id.toLong(),
                        distance = assignedTripData.fromSourceToDestinationDistance.let {
                            DistanceMapper.map(
                                it
                            )
                        },
                        address = assignedTripData.destinationAddress,
                        location = if (assignedTripData.destinationLat != null && assignedTripData.destinationLongt != null) Location(
                            assignedTripData.destinationLat!!,
                            assignedTripData.destinationLongt!!
                        ) else null
                    ),
                    state = AddressState.Inactive,
                    shouldShowVoipCall = false,
                    withDashedLine = false,
                    shouldShowDashedLine = true,
                    addressTypeTitle = R.string.addressList_arrival,
                    animateAttentionTap = false,
                    iconResId = R.drawable.svg_address_customer_icon
                )
            )
        }
    }


    object AtRestaurantStatusAddressMapper : AddressMapperStrategyImpl() {
        override fun map(
            trips: List<Trip>,
            assignedTrip: List<Trip>,
            isExpand: Boolean?,
            activeTrip: Trip?
        ): List<AddressPresentationModel<*>> {
            // Without an active trip there is nothing to show at the restaurant.
            if (null == activeTrip) {
                return emptyList()
            }

            return listOf<AddressPresentationModel<*>>(
                // vendor address + state
                AtRestaurantAddressPresentationModel(
                    address = VendorAddress(
                        id = activeTrip.id.toLong(),
                        displayPhoneNumber = activeTrip.sourceName,
                        address = activeTrip.sourceAddress,
                        distance = activeTrip.fromBikerToSourceDistance.let {
                            DistanceMapper.map(
                                it
                            )
                        },
                        location = Location(
                            activeTrip.sourceLat,
                            activeTrip.sourceLongt
                        )
                    ),
                    state = AddressState.Inactive,
                    addressTypeTitle = R.string.addressList_vendor,
                    withRestaurantExpandButton = false,
                    shouldShowRestaurantExpandButton = false,
                    navigateToNavigatorFragment = false,
                    animateAttentionTap = false,
                    iconResId = R.drawable.svg_address_vendor_icon
                ),
            )
        }
    }

    object PickedStatusAddressMapper : AddressMapperStrategyImpl() {
        override fun map(
            trips: List<Trip>,
            assignedTrip: List<Trip>,
            isExpand: Boolean?,
            activeTrip: Trip?
        ): List<AddressPresentationModel<*>> {
            if (null == activeTrip) {
                return emptyList()
            }
            // groupBy keeps the first-seen order of sourceIds, so vendor entries and their indexes
            // follow the order of trips. filterNotNull implies callers may pass null elements
            // despite the declared type.
            val tripsWithDifferentSource =
                trips.filterNotNull().groupBy { it.sourceId }
            // Only an explicit true expands; null falls through to the collapsed view showing just
            // the active customer.
            return if (isExpand == true) {
                buildList {
                    // one vendor entry per source, taken from the first trip of that source
                    val firstTripOfSource = tripsWithDifferentSource.map {
                        it.value[0]
                    }

                    firstTripOfSource.forEachIndexed { index, trip ->
                        add(
                            // vendor address + state
                            VendorAddressPresentationModel(
                                address = VendorAddress(
                                    id = if (trip.sourceId == activeTrip.sourceId) activeTrip.id.toLong() else trip.id.toLong(),
                                    displayPhoneNumber = trip.sourceName,
                                    distance = trip.fromBikerToSourceDistance.let {
                                        DistanceMapper.map(
                                            it
                                        )
                                    },
                                    address = trip.sourceAddress,
                                    location = Location(
                                        trip.sourceLat,
                                        trip.sourceLongt
                                    )
                                ),
                                state = AddressState.Done,
                                addressTypeTitle = R.string.addressList_departure,
                                order = if (tripsWithDifferentSource.size > 1) index else -1,
                                animateAttentionTap = false,
                                withRestaurantExpandButton = index != 0,
                                shouldShowRestaurantExpandButton = true,
                                navigateToNavigatorFragment = false,
                                iconResId = R.drawable.svg_address_done_icon
                            )
                        )
                    }
                    // Iterates the raw list, so order indexes and lastIndex count null entries
                    // too; a null in the middle leaves a gap in numbering.
                    trips.forEachIndexed { index, trip ->
                        if (trip != null) {
                            add(
                                CustomerAddressPresentationModel(
                                    isExpand = true,
                                    isActivePresentation = true,
                                    itemsType = CheckingOrderItemsTypeModelMapper.map(
                                        trip,
                                        true
                                    ),
                                    address = CustomerAddress(
                                        displayPhoneNumber = trip.destinationPhone,
                                        displayName = trip.destinationDisplayName(),
                                        id = trip.id.toLong(),
                                        distance = trip.fromSourceToDestinationDistance.let {
                                            DistanceMapper.map(
                                                it
                                            )
                                        },
                                        address = trip.destinationAddress,
                                        location = if (trip.destinationLat !=null && trip.destinationLongt!=null)
                                            Location(trip.destinationLat!!, trip.destinationLongt!!) else null
                                    ),
                                    state = when {
                                        // Active is checked before DELIVERED, so the active trip
                                        // shows as Active even if its status is already delivered.
                                        trip.id == activeTrip.id -> {
                                            AddressState.Active
                                        }
                                        trip.tripStatus == Trip.Status.DELIVERED -> {
                                            AddressState.Done
                                        }
                                        else -> {
                                            AddressState.Inactive
                                        }
                                    },
                                    shouldShowVoipCall = trip.id == activeTrip.id && trip.destinationLat != null,
                                    withDashedLine = trips.size > 1 && index != trips.lastIndex,
                                    shouldShowDashedLine = true,
                                    addressTypeTitle = R.string.addressList_arrival,
                                    order = if (trips.size > 1) index else -1,
                                    animateAttentionTap = trip.id == activeTrip.id,
                                    navigateToNavigatorFragment = if (trip.id == activeTrip.id) MapReport(
                                        senderTripId = trip.id,
                                        sourceLat = trip.sourceLat,
                                        sourceLong = trip.sourceLongt,
                                        destinationLat = trip.destinationLat,
                                        destinationLong = trip.destinationLongt,
                                        location = "vendor_to_destination"
                                    ) else null,
                                    iconResId = R.drawable.svg_address_customer_icon
                                )
                            )
                        }
                    }
                }
            } else {
                // indexOfFirst yields -1 if the active trip is not in trips, the same value used
                // for a single trip, so order carries no ordinal in either case.
                val index = if (trips.size > 1) trips.indexOfFirst {
                    it?.id == activeTrip.id
                } else -1

                listOf(
                    CustomerAddressPresentationModel(
                        isExpand = true,
                        isActivePresentation = true,
                        itemsType = CheckingOrderItemsTypeModelMapper.map(
                            activeTrip,
                            true
                        ),
                        address = CustomerAddress(
                            displayPhoneNumber = activeTrip.destinationPhone,
                            displayName = activeTrip.destinationDisplayName(),
                            id = activeTrip.id.toLong(),
                            distance = activeTrip.fromSourceToDestinationDistance.let {
                                DistanceMapper.map(
                                    it
                                )
                            },
                            address = activeTrip.destinationAddress,
                            location = if (activeTrip.destinationLat != null && activeTrip.destinationLongt != null)
                                Location(activeTrip.destinationLat!!, activeTrip.destinationLongt!!) else null
                        ),
                        state = AddressState.Active,
                        shouldShowVoipCall = true,
                        withDashedLine = trips.size > 1 && index != trips.lastIndex,
                        shouldShowDashedLine = true,
                        addressTypeTitle = R.string.addressList_arrival,
                        order = index,
                        animateAttentionTap = true,
                        navigateToNavigatorFragment = MapReport(
                            senderTripId = activeTrip.id,
                            sourceLat = activeTrip.sourceLat,
                            sourceLong = activeTrip.sourceLongt,
                            destinationLat = activeTrip.destinationLat,
                            destinationLong = activeTrip.destinationLongt,
                            location = "vendor_to_destination"
                        ),
                        iconResId = R.drawable.svg_address_customer_icon
                    )
                )
            }
        }

    }

    object AckStatusAddressMapper : AddressMapperStrategyImpl() {
        override fun map(
            trips: List<Trip>,
            assignedTrip: List<Trip>,
            isExpand: Boolean?,
            activeTrip: Trip?
        ): List<AddressPresentationModel<*>> {
            if (null == activeTrip) {
                return emptyList()
            }

            val tripsWithDifferentSource =
                trips.filterNotNull().groupBy { it.sourceId }
            // Only an explicit true expands; null shows just the active trip's vendor.
            return if (isExpand == true) {
                buildList {
                    // For each source, the trip with the lowest status stands for that vendor;
                    // tripStatus is force-unwrapped, so a trip with a null status throws here. A
                    // group is never empty, so filterNotNull only narrows the type.
                    val minimumStatusTrip = tripsWithDifferentSource.mapValues {
                        it.value.minByOrNull { trip ->
                            trip.tripStatus!!
                        }
                    }.values.filterNotNull()
                    minimumStatusTrip.forEachIndexed { index, trip ->
                        add(
                            // vendor address + state
                            VendorAddressPresentationModel(
                                address = VendorAddress(
                                    id = if (trip.sourceId == activeTrip.sourceId) activeTrip.id.toLong() else trip.id.toLong(),
                                    displayPhoneNumber = trip.sourceName,
                                    distance = trip.fromBikerToSourceDistance.let {
                                        DistanceMapper.map(
                                            it
                                        )
                                    },
                                    address = trip.sourceAddress,
                                    location = Location(
                                        trip.sourceLat,
                                        trip.sourceLongt
                                    )
                                ),
                                state = when {
                                    // Order matters: the active trip's source is marked Active
                                    // even if its representative trip is already PICKED, because
                                    // this check runs first.
                                    trip.sourceId == activeTrip.sourceId -> AddressState.Active
                                    trip.tripStatus == Trip.Status.PICKED -> {
                                        AddressState.Done

                                    }
                                    else -> AddressState.Inactive
                                },
                                addressTypeTitle = R.string.addressList_departure,
                                order = if (tripsWithDifferentSource.size > 1) index else -1,
                                animateAttentionTap = trip.sourceId == activeTrip.sourceId,
                                withRestaurantExpandButton = index != 0,
                                shouldShowRestaurantExpandButton = true,
                                navigateToNavigatorFragment = trip.sourceId == activeTrip.sourceId,
                                mapReport = if (trip.sourceId == activeTrip.sourceId) MapReport(
                                    senderTripId = trip.id,
                                    sourceLat = trip.assignLocation.lat,
                                    sourceLong = trip.assignLocation.long,
                                    destinationLat = trip.sourceLat,
                                    destinationLong = trip.sourceLongt,
                                    location = "origin_to_vendor"
                                ) else null,
                                iconResId = R.drawable.svg_address_vendor_icon
                            )
                        )
                    }
                    trips.forEachIndexed { index, trip ->
                        if (trip != null)
                            add(
                                CustomerAddressPresentationModel(
                                    isExpand = true,
                                    isActivePresentation = true,
                                    itemsType = CheckingOrderItemsTypeModelMapper.map(
                                        trip,
                                        true
                                    ),
                                    address = CustomerAddress(
                                        displayPhoneNumber = trip.destinationPhone,
                                        displayName = trip.destinationDisplayName(),
                                        id = trip.id.toLong(),
                                        distance = trip.fromSourceToDestinationDistance.let {
                                            DistanceMapper.map(
                                                it
                                            )
                                        },
                                        address = trip.destinationAddress,
                                        location = if (trip.destinationLat != null && trip.destinationLongt != null) Location(
                                            trip.destinationLat!!,
                                            trip.destinationLongt!!
                                        ) else null,
                                    ),
                                    state = AddressState.Inactive,
                                    shouldShowVoipCall = false,
                                    withDashedLine = index != trips.lastIndex,
                                    shouldShowDashedLine = true,
                                    addressTypeTitle = R.string.addressList_arrival,
                                    order = if (trips.size > 1) index else -1,
                                    animateAttentionTap = false,
                                    iconResId = R.drawable.svg_address_customer_icon
                                )
                            )

                    }
                }
            } else {
                // position of the active trip's vendor among the distinct sources
                var orderTitle = -1
                // With a single source the order stays -1 so no ordinal is shown.
                if (tripsWithDifferentSource.size > 1) {
                    tripsWithDifferentSource.keys.forEachIndexed { index: Int, sourceId ->
                        if (sourceId == activeTrip.sourceId) {
                            orderTitle = index
                            // This return only ends the current lambda call, not the loop, so
                            // iteration continues; the first match still wins because sourceIds
                            // are unique keys, so orderTitle is set at most once.
                            return@forEachIndexed
                        }
                    }
                }
                listOf(
                    VendorAddressPresentationModel(
                        address = VendorAddress(
                            id = activeTrip.id.toLong(),
                            displayPhoneNumber = activeTrip.sourceName,
                            distance = activeTrip.fromBikerToSourceDistance.let {
                                DistanceMapper.map(
                                    it
                                )
                            },
                            address = activeTrip.sourceAddress,
                            location = Location(
                                activeTrip.sourceLat,
                                activeTrip.sourceLongt
                            )
                        ),
                        state = AddressState.Active,
                        addressTypeTitle = R.string.addressList_departure,
                        order = orderTitle,
                        withRestaurantExpandButton = false,
                        shouldShowRestaurantExpandButton = true,
                        animateAttentionTap = true,
                        navigateToNavigatorFragment = true,
                        mapReport = MapReport(
                            senderTripId = activeTrip.id,
                            sourceLat = activeTrip.assignLocation.lat,
                            sourceLong = activeTrip.assignLocation.long,
                            destinationLat = activeTrip.sourceLat,
                            destinationLong = activeTrip.sourceLongt,
                            location = "origin_to_vendor"
                        ),
                        iconResId = R.drawable.svg_address_vendor_icon
                    )
                )
            }
        }
    }

    object NonStatusAddressMapper : AddressMapperStrategyImpl() {
        override fun map(
            trips: List<Trip>,
            assignedTrip: List<Trip>,
            isExpand: Boolean?,
            activeTrip: Trip?
        ): List<AddressPresentationModel<*>> {
            // No rows for a status without a mapping.
            return emptyList()
        }

    }

}
