/*
 * Splits cumulative remote tiers into per-tier domain incentives and spreads the quest's progress
 * across them in order, filling each tier before the next. For example, tiers (5 trips, 100) and
 * (10 trips, 250) with progress 7 give (5 trips, 100, 5 done) and then (5 trips, 150, 2 done).
 */
@file:JvmName("IncentiveRemoteKt")

package com.syvarex.express.ui.quest.data.model.response

import com.syvarex.express.ui.quest.domain.model.Incentive

// Remote tiers are cumulative; each domain incentive holds the difference from the previous tier.
fun List<IncentiveRemote>.mapToDomain(totalProgress: Int): List<Incentive> {

    var remainingProgress = totalProgress
    return this.mapIndexed { index, incentiveRemote ->
        val totalNumberOfDeliveriesInThisIncentive =
            this[index].tripsCount - (getOrNull(index - 1)?.tripsCount ?: 0)
        val value =
            this[index].price - (getOrNull(index - 1)?.price ?: 0)
        val completedTripsCount = calculateCompletedTrips(
            remainingProgress,
            totalNumberOfDeliveriesInThisIncentive
        )
        // Only the leftover progress reaches later tiers, so a tier fills only after all earlier
        // tiers are full.
        remainingProgress -= completedTripsCount
        Incentive(
            price = value,
            totalTripsCount = totalNumberOfDeliveriesInThisIncentive,
            completedTripsCount = completedTripsCount
        )
    }

}

/**
 * Returns the smaller of the two values, so a tier never counts more than its own trip total.
 */
private fun calculateCompletedTrips(
    remainingProgress: Int,
    totalCount: Int
) = if (remainingProgress < totalCount) remainingProgress else totalCount
