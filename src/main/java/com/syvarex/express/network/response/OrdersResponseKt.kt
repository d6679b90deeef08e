/*
 * Extension helpers that split trips by ASSIGNED status; the main trip joins the batched list when
 * it is not ASSIGNED and the assigned list when it is.
 */
@file:JvmName("OrdersResponseKt")

package com.syvarex.express.network.response

import com.syvarex.express.model.Trip

fun OrdersResponse.listOfBatchedTrips(): ArrayList<Trip> {
    val trips = ArrayList<Trip>()
    trip?.let {
        if (it.tripStatus != Trip.Status.ASSIGNED)
            trips.add(it)
    }

    trips.addAll(batchedTrips)

    return trips
}

fun List<Trip>.filterBatchedTrips(): List<Trip> =
        filter { it.tripStatus != Trip.Status.ASSIGNED }

fun List<Trip>.filterAssignedTrips(): List<Trip> =
        filter { it.tripStatus == Trip.Status.ASSIGNED }

fun OrdersResponse.allTrips(): ArrayList<Trip> {
    val trips = ArrayList<Trip>()
    trips.addAll(listOfBatchedTrips())
    trips.addAll(getAssignedTrips())
    return trips
}

fun List<Trip>.findTrip(tripId: Long): Trip? {
    // The Long id is narrowed to Int, so ids beyond Int range wrap before comparing.
    return find { it.id == tripId.toInt() }
}

fun OrdersResponse.getAssignedTrips(): List<Trip> {
    val tempList = mutableListOf<Trip?>(trip)
    tempList.addAll(assignedTrips)
    // The hash set drops repeats equal to another entry, such as the main trip, and does not keep
    // list order.
    return tempList.toHashSet().filter { it?.tripStatus == Trip.Status.ASSIGNED }.filterNotNull()
}
