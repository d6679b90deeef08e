/*
 * Turns a courier's trips into the ordered list of vendor and customer address rows shown for an
 * order. Each nested object implements the same map contract and covers one trip status. The
 * contract takes all trips, the assigned-trip list, an optional expand flag and the active trip.
 * When the trip a strategy needs is missing, it returns an empty list. Expanded lists put vendor
 * rows, one per distinct source, before one customer row per trip. Each row also carries its
 * state, icon, title, position index and the flags for dashed connectors, navigation, calling and
 * map reports.
 */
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

/**
 * Sealed, so the set of strategies is fixed to the objects nested below. Each is a stateless
 * singleton, so callers can pick one by status and call map repeatedly with no setup or ordering
 * requirement.
 */
sealed class AddressMapperStrategyImpl: AddressMapperStrategy {

    /**
     * Builds the preview of a newly assigned trip. It reads only the first element of assignedTrip
     * and ignores trips and activeTrip.
     */
    object AssignStatusAddressMapper : AddressMapperStrategyImpl() {
        override fun map(
            trips: List<Trip>,
            assignedTrip: List<Trip>,
            isExpand: Boolean?,
            activeTrip: Trip?
        ): List<AddressPresentationModel<*>> {
            // An empty assignedTrip yields no rows. This check runs before the expand flag, so an
            // empty list wins even when isExpand is true.
            val assignedTripData = assignedTrip.getOrNull(0) ?: return emptyList()

            // Only an explicit false collapses the list. A null isExpand is treated like true and
            // still produces both rows.
            if (isExpand == false) {
                return emptyList()
            }

            // Always exactly two rows, departure then arrival. Both are Inactive with no
            // navigation or map report. The dash flags join the vendor's lower dash to the
            // customer's upper dash.
            return listOf(
                // vendor address + state
                VendorAddressPresentationModel(
                    address = VendorAddress(
                        tripId = assignedTripData.id.toLong(),
                        name = assignedTripData.sourceName,
                        distance = assignedTripData.fromBikerToSourceDistance.let {
                            // The vendor distance comes from fromBikerToSourceDistance, while the
                            // customer row below uses fromSourceToDestinationDistance.
                            DistanceMapper.map(
                                it
                            )
                        },
                        addressDescription = assignedTripData.sourceAddress,
                        location = Location(
                            assignedTripData.sourceLat,
                            assignedTripData.sourceLongt
                        )
                    ),
                    addressState = AddressState.Inactive,
                    title = R.string.addressList_departure,
                    hasUpperDashView = false,
                    hasLowerDashView = true,
                    hasNavigationButton = false,
                    hasMapReport = false,
                    icon = R.drawable.svg_address_vendor_icon
                ),
                // customer address + state
                CustomerAddressPresentationModel(
                    shouldShowAddressDescription = true,
                    address = CustomerAddress(
                        customerPhone = assignedTripData.destinationPhone,
                        name = assignedTripData.destinationDisplayName(),
                        tripId = assignedTripData.id.toLong(),
                        distance = assignedTripData.fromSourceToDestinationDistance.let {
                            DistanceMapper.map(
                                it
                            )
                        },
                        addressDescription = assignedTripData.destinationAddress,
                        location = if (assignedTripData.destinationLat != null && assignedTripData.destinationLongt != null) Location(
                            assignedTripData.destinationLat!!,
                            assignedTripData.destinationLongt!!
                        ) else null
                    ),
                    addressState = AddressState.Inactive,
                    shouldShowCallToCustomer = false,
                    hasLowerDashView = false,
                    hasUpperDashView = true,
                    hasNavigationButton = false,
                    hasMapReport = false,
                    title = R.string.addressList_arrival,
                    icon = R.drawable.svg_address_customer_icon
                )
            )
        }
    }


    /**
     * Shows only the active trip's vendor, as a single row with no dashes. isExpand, trips and
     * assignedTrip are ignored.
     */
    object AtRestaurantStatusAddressMapper : AddressMapperStrategyImpl() {
        override fun map(
            trips: List<Trip>,
            assignedTrip: List<Trip>,
            isExpand: Boolean?,
            activeTrip: Trip?
        ): List<AddressPresentationModel<*>> {
            // Without an active trip there is nothing to show, so the result is empty.
            if (null == activeTrip) {
                return emptyList()
            }

            // The list holds one AtRestaurantAddressPresentationModel, not a
            // VendorAddressPresentationModel. The explicit type argument lets the list be typed as
            // the shared base type.
            return listOf<AddressPresentationModel<*>>(
                // vendor address + state
                AtRestaurantAddressPresentationModel(
                    address = VendorAddress(
                        tripId = activeTrip.id.toLong(),
                        name = activeTrip.sourceName,
                        addressDescription = activeTrip.sourceAddress,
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
                    addressState = AddressState.Inactive,
                    title = R.string.addressList_vendor,
                    hasUpperDashView = false,
                    hasLowerDashView = false,
                    hasNavigationButton = false,
                    hasMapReport = false,
                    icon = R.drawable.svg_address_vendor_icon
                ),
            )
        }
    }

    /**
     * Builds rows for the stage after pickup. When expanded, it shows every vendor as Done and
     * every customer with its own state. When collapsed, it shows only the active trip's customer
     * row.
     */
    object PickedStatusAddressMapper : AddressMapperStrategyImpl() {
        override fun map(
            trips: List<Trip>,
            assignedTrip: List<Trip>,
            isExpand: Boolean?,
            activeTrip: Trip?
        ): List<AddressPresentationModel<*>> {
            // A missing active trip yields an empty list in both the expanded and collapsed
            // branches.
            if (null == activeTrip) {
                return emptyList()
            }
            // groupBy keeps keys in first-appearance order. The vendor rows therefore follow the
            // order in which each source first occurs in trips. For example, sources [s1, s2, s1]
            // give the keys s1 and s2.
            val tripsWithDifferentSource =
                trips.filterNotNull().groupBy { it.sourceId }
            // Only an explicit true expands. Both null and false take the collapsed branch, unlike
            // the assign stage, where null behaves as expanded.
            return if (isExpand == true) {
                buildList {
                    // one vendor entry per source, taken from the first trip of that source
                    val firstTripOfSource = tripsWithDifferentSource.map {
                        // Each group is non-empty, so index 0 always exists. The first trip of a
                        // source supplies the vendor's name, address, distance and location.
                        it.value[0]
                    }

                    // Vendor rows are numbered by their position among distinct sources, or -1
                    // when there is only one source. Only the first row lacks an upper dash. When
                    // a source matches the active trip's source, the row's tripId is swapped for
                    // the active trip's id. For example, with trips A(s1), B(s2), C(s1) and B
                    // active, the rows get tripIds A and B with indices 0 and 1.
                    firstTripOfSource.forEachIndexed { index, trip ->
                        add(
                            // vendor address + state
                            VendorAddressPresentationModel(
                                address = VendorAddress(
                                    tripId = if (trip.sourceId == activeTrip.sourceId) activeTrip.id.toLong() else trip.id.toLong(),
                                    name = trip.sourceName,
                                    distance = trip.fromBikerToSourceDistance.let {
                                        DistanceMapper.map(
                                            it
                                        )
                                    },
                                    addressDescription = trip.sourceAddress,
                                    location = Location(
                                        trip.sourceLat,
                                        trip.sourceLongt
                                    )
                                ),
                                addressState = AddressState.Done,
                                title = R.string.addressList_departure,
                                index = if (tripsWithDifferentSource.size > 1) index else -1,
                                hasUpperDashView = index != 0,
                                hasLowerDashView = true,
                                hasNavigationButton = false,
                                hasMapReport = false,
                                icon = R.drawable.svg_address_done_icon
                            )
                        )
                    }
                    // One customer row follows per trip, in list order, after all vendor rows. The
                    // index is the trip's position in trips, not its position among sources, so
                    // with A, B, C the customer indices are 0, 1 and 2. Only the last row, index
                    // 2, has no lower dash.
                    trips.forEachIndexed { index, trip ->
                        if (trip != null) {
                            add(
                                CustomerAddressPresentationModel(
                                    shouldShowAddressDescription = true,
                                    checkingOrderItemsTypeModel = CheckingOrderItemsTypeModelMapper.map(
                                        trip,
                                        true
                                    ),
                                    address = CustomerAddress(
                                        customerPhone = trip.destinationPhone,
                                        name = trip.destinationDisplayName(),
                                        tripId = trip.id.toLong(),
                                        distance = trip.fromSourceToDestinationDistance.let {
                                            DistanceMapper.map(
                                                it
                                            )
                                        },
                                        addressDescription = trip.destinationAddress,
                                        location = if (trip.destinationLat !=null && trip.destinationLongt!=null)
                                            Location(trip.destinationLat!!, trip.destinationLongt!!) else null
                                    ),
                                    addressState = when {
                                        // The active check comes first, so the active trip is
                                        // shown as Active even if its status is DELIVERED. Only
                                        // the active row gets the call, navigation and map-report
                                        // controls. Calling also requires a destination latitude.
                                        trip.id == activeTrip.id -> {
                                            AddressState.Active
                                        }
                                        // Any other delivered trip is Done. All remaining trips
                                        // are Inactive.
                                        trip.tripStatus == Trip.Status.DELIVERED -> {
                                            AddressState.Done
                                        }
                                        else -> {
                                            AddressState.Inactive
                                        }
                                    },
                                    shouldShowCallToCustomer = trip.id == activeTrip.id && trip.destinationLat != null,
                                    hasLowerDashView = trips.size > 1 && index != trips.lastIndex,
                                    hasUpperDashView = true,
                                    title = R.string.addressList_arrival,
                                    index = if (trips.size > 1) index else -1,
                                    hasNavigationButton = trip.id == activeTrip.id,
                                    hasMapReport = trip.id == activeTrip.id,
                                    mapReport = if (trip.id == activeTrip.id) MapReport(
                                        tripId = trip.id,
                                        sourceLat = trip.sourceLat,
                                        sourceLong = trip.sourceLongt,
                                        destinationLat = trip.destinationLat,
                                        destinationLong = trip.destinationLongt,
                                        mapReasonType = "vendor_to_destination"
                                    ) else null,
                                    icon = R.drawable.svg_address_customer_icon
                                )
                            )
                        }
                    }
                }
            } else {
                // The position of the active trip in trips, used only when there is more than one
                // trip. If the active trip is not in the list, indexOfFirst gives -1. In that case
                // the lower-dash flag below is true whenever there are two or more trips.
                val index = if (trips.size > 1) trips.indexOfFirst {
                    it?.id == activeTrip.id
                } else -1

                // The collapsed view is a single Active customer row for the active trip. Calling,
                // navigation and the map report are always on, with a vendor_to_destination report
                // running from the source coordinates to the destination coordinates.
                listOf(
                    CustomerAddressPresentationModel(
                        shouldShowAddressDescription = true,
                        checkingOrderItemsTypeModel = CheckingOrderItemsTypeModelMapper.map(
                            activeTrip,
                            true
                        ),
                        address = CustomerAddress(
                            customerPhone = activeTrip.destinationPhone,
                            name = activeTrip.destinationDisplayName(),
                            tripId = activeTrip.id.toLong(),
                            distance = activeTrip.fromSourceToDestinationDistance.let {
                                DistanceMapper.map(
                                    it
                                )
                            },
                            addressDescription = activeTrip.destinationAddress,
                            location = if (activeTrip.destinationLat != null && activeTrip.destinationLongt != null)
                                Location(activeTrip.destinationLat!!, activeTrip.destinationLongt!!) else null
                        ),
                        addressState = AddressState.Active,
                        shouldShowCallToCustomer = true,
                        hasLowerDashView = trips.size > 1 && index != trips.lastIndex,
                        hasUpperDashView = true,
                        title = R.string.addressList_arrival,
                        index = index,
                        hasNavigationButton = true,
                        hasMapReport = true,
                        mapReport = MapReport(
                            tripId = activeTrip.id,
                            sourceLat = activeTrip.sourceLat,
                            sourceLong = activeTrip.sourceLongt,
                            destinationLat = activeTrip.destinationLat,
                            destinationLong = activeTrip.destinationLongt,
                            mapReasonType = "vendor_to_destination"
                        ),
                        icon = R.drawable.svg_address_customer_icon
                    )
                )
            }
        }

    }

    /**
     * Builds rows for the stage before pickup. When expanded, it shows each vendor with a state
     * derived from the active trip plus every customer as Inactive. When collapsed, it shows only
     * the active trip's vendor.
     */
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

            // Groups by source in first-appearance order. The group keys drive both the vendor
            // numbering and the collapsed orderTitle below.
            val tripsWithDifferentSource =
                trips.filterNotNull().groupBy { it.sourceId }
            return if (isExpand == true) {
                buildList {
                    // Picks the trip with the lowest tripStatus, by that type's natural ordering,
                    // from each source group. Every tripStatus here must be non-null, because the
                    // non-null assertion throws on a null status. Every group is non-empty, so
                    // filterNotNull removes nothing in practice. It only narrows the type.
                    val minimumStatusTrip = tripsWithDifferentSource.mapValues {
                        it.value.minByOrNull { trip ->
                            trip.tripStatus!!
                        }
                    }.values.filterNotNull()
                    // The state rules apply in this order. A vendor sharing the active trip's
                    // source is Active. Otherwise it is Done when its lowest-status trip is
                    // PICKED, and Inactive in every other case. Only the active source's row gets
                    // navigation and an origin_to_vendor map report, which runs from the trip's
                    // assignLocation to the vendor.
                    minimumStatusTrip.forEachIndexed { index, trip ->
                        add(
                            // vendor address + state
                            VendorAddressPresentationModel(
                                address = VendorAddress(
                                    tripId = if (trip.sourceId == activeTrip.sourceId) activeTrip.id.toLong() else trip.id.toLong(),
                                    name = trip.sourceName,
                                    distance = trip.fromBikerToSourceDistance.let {
                                        DistanceMapper.map(
                                            it
                                        )
                                    },
                                    addressDescription = trip.sourceAddress,
                                    location = Location(
                                        trip.sourceLat,
                                        trip.sourceLongt
                                    )
                                ),
                                addressState = when {
                                    // Because this branch is checked first, the active vendor
                                    // stays Active even when its chosen trip is already PICKED.
                                    trip.sourceId == activeTrip.sourceId -> AddressState.Active
                                    // This compares the status of the lowest-status trip only. A
                                    // source is shown as Done only if its lowest-status trip is
                                    // PICKED.
                                    trip.tripStatus == Trip.Status.PICKED -> {
                                        AddressState.Done

                                    }
                                    else -> AddressState.Inactive
                                },
                                title = R.string.addressList_departure,
                                index = if (tripsWithDifferentSource.size > 1) index else -1,
                                hasUpperDashView = index != 0,
                                hasLowerDashView = true,
                                hasNavigationButton = trip.sourceId == activeTrip.sourceId,
                                hasMapReport = trip.sourceId == activeTrip.sourceId,
                                mapReport = if (trip.sourceId == activeTrip.sourceId) MapReport(
                                    tripId = trip.id,
                                    sourceLat = trip.assignLocation.lat,
                                    sourceLong = trip.assignLocation.long,
                                    destinationLat = trip.sourceLat,
                                    destinationLong = trip.sourceLongt,
                                    mapReasonType = "origin_to_vendor"
                                ) else null,
                                icon = R.drawable.svg_address_vendor_icon
                            )
                        )
                    }
                    // Every customer row is Inactive and has no call, navigation or map-report
                    // controls. A dash below joins each row to the next, and only the last row has
                    // none. Indexing follows the same rule as the vendor rows: the position in
                    // trips, or -1 for a single trip.
                    trips.forEachIndexed { index, trip ->
                        if (trip != null)
                            add(
                                CustomerAddressPresentationModel(
                                    shouldShowAddressDescription = true,
                                    checkingOrderItemsTypeModel = CheckingOrderItemsTypeModelMapper.map(
                                        trip,
                                        true
                                    ),
                                    address = CustomerAddress(
                                        customerPhone = trip.destinationPhone,
                                        name = trip.destinationDisplayName(),
                                        tripId = trip.id.toLong(),
                                        distance = trip.fromSourceToDestinationDistance.let {
                                            DistanceMapper.map(
                                                it
                                            )
                                        },
                                        addressDescription = trip.destinationAddress,
                                        location = if (trip.destinationLat != null && trip.destinationLongt != null) Location(
                                            trip.destinationLat!!,
                                            trip.destinationLongt!!
                                        ) else null,
                                    ),
                                    addressState = AddressState.Inactive,
                                    shouldShowCallToCustomer = false,
                                    hasLowerDashView = index != trips.lastIndex,
                                    hasUpperDashView = true,
                                    hasNavigationButton = false,
                                    hasMapReport = false,
                                    title = R.string.addressList_arrival,
                                    index = if (trips.size > 1) index else -1,
                                    icon = R.drawable.svg_address_customer_icon
                                )
                            )

                    }
                }
            } else {
                // position of the active trip's vendor among the distinct sources
                var orderTitle = -1
                // With only one source the vendor row stays unnumbered at -1.
                if (tripsWithDifferentSource.size > 1) {
                    // Keys are distinct, so at most one key matches the active source. orderTitle
                    // ends as that key's 0-based position. For example, with keys [s1, s2] and the
                    // active trip on s2, orderTitle becomes 1. If no key matches, orderTitle stays
                    // -1.
                    tripsWithDifferentSource.keys.forEachIndexed { index: Int, sourceId ->
                        if (sourceId == activeTrip.sourceId) {
                            orderTitle = index
                            return@forEachIndexed
                        }
                    }
                }
                // The collapsed view is one Active vendor row for the active trip. It has no upper
                // dash, has a lower dash, and always includes navigation and an origin_to_vendor
                // map report from assignLocation to the vendor coordinates.
                listOf(
                    VendorAddressPresentationModel(
                        address = VendorAddress(
                            tripId = activeTrip.id.toLong(),
                            name = activeTrip.sourceName,
                            distance = activeTrip.fromBikerToSourceDistance.let {
                                DistanceMapper.map(
                                    it
                                )
                            },
                            addressDescription = activeTrip.sourceAddress,
                            location = Location(
                                activeTrip.sourceLat,
                                activeTrip.sourceLongt
                            )
                        ),
                        addressState = AddressState.Active,
                        title = R.string.addressList_departure,
                        index = orderTitle,
                        hasUpperDashView = false,
                        hasLowerDashView = true,
                        hasNavigationButton = true,
                        hasMapReport = true,
                        mapReport = MapReport(
                            tripId = activeTrip.id,
                            sourceLat = activeTrip.assignLocation.lat,
                            sourceLong = activeTrip.assignLocation.long,
                            destinationLat = activeTrip.sourceLat,
                            destinationLong = activeTrip.sourceLongt,
                            mapReasonType = "origin_to_vendor"
                        ),
                        icon = R.drawable.svg_address_vendor_icon
                    )
                )
            }
        }
    }

    /**
     * Fallback strategy that ignores every argument.
     */
    object NonStatusAddressMapper : AddressMapperStrategyImpl() {
        override fun map(
            trips: List<Trip>,
            assignedTrip: List<Trip>,
            isExpand: Boolean?,
            activeTrip: Trip?
        ): List<AddressPresentationModel<*>> {
            // Produces no rows, so a caller using this strategy shows an empty address list.
            return emptyList()
        }

    }

}
