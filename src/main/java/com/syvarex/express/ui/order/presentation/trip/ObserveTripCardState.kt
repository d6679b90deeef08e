/*
 * Merges the trip card state with the expand flag and turns each result into screen changes: the
 * loading dialog, logout on auth errors, and a bottom sheet for picking an active trip. It can
 * also show and log the trip card, or pop this screen off the back stack. The function suspends
 * inside collect until the calling coroutine is cancelled.
 */
package com.syvarex.express.ui.order.presentation.trip

import androidx.fragment.app.FragmentManager
import com.syvarex.express.R
import com.syvarex.express.common.commonmodels.BaseError
import com.syvarex.express.common.commonmodels.BaseResponse
import com.syvarex.express.ui.login.LoginActivity
import com.syvarex.express.ui.order.BottomSheetSelectActiveTrip
import com.syvarex.express.ui.order.domain.model.CardTripState
import com.syvarex.express.ui.order.presentation.address.model.CustomerAddressPresentationModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

// observe trip card state
internal suspend fun CurrentOrderFragment.observeTripCardState() {
    // combine waits until both flows have emitted, then reruns this block whenever either one
    // changes, using the latest value of the other. So toggling expansion alone replays the
    // current card state.
    viewModel.tripCardUiState
        .combine(viewModel.tripCardIsExpand) { cardUiState, isExpand ->
            when (cardUiState) {
                is BaseResponse.Error -> {
                    hideLoadingDialog("CurrentOrderFragment")
                    // A blocked user is logged out with true and an unauthorized user with false.
                    // Any other error only hides the loading dialog.
                    when (cardUiState.error) {
                        is BaseError.BlockedUser -> {
                            LoginActivity.startAndLogout(
                                requireActivity(),
                                true
                            )
                        }

                        is BaseError.UnAuthorizedUser -> {
                            LoginActivity.startAndLogout(
                                requireActivity(),
                                false
                            )
                        }

                        else -> Unit
                    }
                }

                BaseResponse.Loading -> {
                    showLoadingDialog("CurrentOrderFragment")
                }

                is BaseResponse.Success<CardTripState?> -> {
                    hideLoadingDialog("CurrentOrderFragment")
                    // A successful response with null data hides the loader and changes nothing
                    // else.
                    cardUiState.data?.let { currentState ->
                        when (currentState) {
                            is CardTripState.NoActiveTrip -> {
                                val bottomSheetSelectActiveTrip =
                                    BottomSheetSelectActiveTrip.newInstance(currentState.candidates)
                                // The sheet replaces whatever is in the home container and is
                                // pushed under its own back stack name, so Back returns to the
                                // previous content.
                                parentFragmentManager.beginTransaction()
                                    .setReorderingAllowed(true)
                                    .replace(
                                        R.id.act_home_frgContainer,
                                        bottomSheetSelectActiveTrip
                                    )
                                    .addToBackStack("BottomSheetSelectActiveTrip")
                                    .commit()
                            }

                            is CardTripState.TripCard -> {
                                updateTripCard(
                                    currentState.tripCard,
                                    isExpand
                                )

                                // logging
                                val currentTripCardState =
                                    currentState.tripCard.expandedData
                                val dualActionButtonInfo =
                                    currentTripCardState.dualActionButtonInfo
                                // Falls back to -1 when the button info, the primary button or its
                                // trip id is missing.
                                val activeTripId =
                                    dualActionButtonInfo?.primaryActionButtonInfo?.activeTripId?.toInt()
                                        ?: -1
                                val orderState =
                                    currentTripCardState.tripState
                                // Counts only the entries that are customer addresses; other kinds
                                // of items in the address list are ignored.
                                val addressCount =
                                    currentTripCardState.address.count { it is CustomerAddressPresentationModel }
                                eventLogger.logExpandCollapse(
                                    isExpand,
                                    activeTripId,
                                    addressCount,
                                    orderState
                                )
                            }

                            CardTripState.NoTrips -> {
                                // The pop runs only when the container holds a fragment. It
                                // removes everything down to and including the entry named
                                // CurrentOrderFragment.
                                if (parentFragmentManager.findFragmentById(R.id.act_home_frgContainer) != null) {
                                    parentFragmentManager.popBackStack(
                                        "CurrentOrderFragment",
                                        FragmentManager.POP_BACK_STACK_INCLUSIVE
                                    )
                                }
                            }

                        }
                    }
                }

            }
        }.collect()
}
