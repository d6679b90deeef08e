/*
 * Turns each pair of trips response and active-trip state from the order repository into a
 * trip-card state for the UI. Errors and loading pass straight through. On success, saved trip ids
 * that no longer fit are cleared first, and then active candidates are chosen. The saved vendor
 * and customer trip ids are then made to match those candidates, and the result is mapped by
 * CardTripStateMapper. When there is exactly one candidate and its trip exists, a
 * SuggestedActiveTrip is also written back to the repository.
 */
package com.syvarex.express.ui.order.presentation.active

import com.syvarex.express.common.commonmodels.BaseResponse
import com.syvarex.express.manager.OrderManager
import com.syvarex.express.network.response.allTrips
import com.syvarex.express.network.response.findTrip
import com.syvarex.express.repository.OrderRepository
import com.syvarex.express.ui.order.domain.model.CardTripState
import com.syvarex.express.ui.order.presentation.mapper.ActiveTripCandidateMapper
import com.syvarex.express.ui.order.presentation.model.ActiveTripCandidate
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PrepareTripCardUseCase @Inject constructor(
    private val orderRepository: OrderRepository,
    private val orderManager: OrderManager,
    private val removeInvalidActiveTripUseCase: RemoveInvalidActiveTripUseCase
) {
    /**
     * The returned flow is cold, so the repository is collected only when a caller collects this
     * flow.
     */
    suspend operator fun invoke(): Flow<BaseResponse<CardTripState>> {
        return flow {
            // Each emitted pair yields at most one state, and a Success whose data is null emits
            // nothing.
            orderRepository.tripsActiveTrip.collect { (tripsResponse, activeTripState) ->
                if (tripsResponse is BaseResponse.Error) {
                    emit(BaseResponse.Error(tripsResponse.error))
                    return@collect
                } else if (tripsResponse == BaseResponse.Loading) {
                    emit(BaseResponse.Loading)
                    return@collect
                } else if (tripsResponse is BaseResponse.Success) {
                    //combining active trip and trip response together to emit current state
                    tripsResponse.data?.let { trips ->
                        removeInvalidActiveTripUseCase(trips)

                        // A NewActiveTrip is used as it is. Any other state derives candidates
                        // from all trips and the two saved ids, and the last argument flags
                        // whether a change was requested.
                        val activeCandidates = when (activeTripState) {
                            is ActiveTripState.NewActiveTrip -> {
                                listOf(activeTripState.activeTrip)
                            }

                            else -> ActiveTripCandidateMapper.getActiveTripCandidates(
                                trips.allTrips(),
                                orderManager.getActiveTripIdToPickFromVendor()?.toLong(),
                                orderManager.getActiveTripIdToDeliverToCustomer()?.toLong(),
                                activeTripState is ActiveTripState.RequestChangeActiveTrip
                            )
                        }

                        // No candidates means nothing is active, so both saved ids are cleared.
                        if (activeCandidates.isEmpty()) {
                            orderManager.setActiveTripIdToPickFromVendor(null)
                            orderManager.setActiveTripIdToDeliverToCustomer(null)
                        }

                        if (activeCandidates.size == 1) {
                            activeCandidates.first().let {
                                // The lone candidate's id is saved in the slot that matches its
                                // type. For example, a ToVendor candidate with tripId 42 stores
                                // "42" as the pick-from-vendor id, and the other slot is left as
                                // it was.
                                if (it.activeTripCandidateType == ActiveTripCandidate.Type.ToVendor)
                                    orderManager.setActiveTripIdToPickFromVendor(data = it.tripId.toString())
                                else
                                    orderManager.setActiveTripIdToDeliverToCustomer(data = it.tripId.toString())

                                // If no trip with that id is found, nothing is suggested, but the
                                // id saved above stays.
                                trips.allTrips().findTrip(
                                    activeCandidates.first().tripId
                                )?.let { trip ->
                                    orderRepository.updateActiveTrip(
                                        ActiveTripState.SuggestedActiveTrip(
                                            trip
                                        )
                                    )
                                }
                            }
                        }

                        // A lone candidate that matches no trip in allTrips is passed on as
                        // NoActiveTrip.
                        emit(
                            BaseResponse.Success(
                                CardTripStateMapper.map(
                                    activeCandidates,
                                    trips.allTrips(),
                                    trips.rejection
                                )
                            )
                        )
                    }
                }
            }
        }
    }
}
