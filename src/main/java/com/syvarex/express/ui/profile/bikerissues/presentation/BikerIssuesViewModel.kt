/*
 * Backs the biker issues screen with three results. The last delivered trip's issue data is a
 * StateFlow, while issue reports and after-delivery call requests are LiveData of Resource.
 * Construction starts loading the trip data right away. The other two requests run only when the
 * screen calls reportIssue or callNFCAfterDelivery, and each posts its outcome to its own LiveData
 * from viewModelScope.
 */
package com.syvarex.express.ui.profile.bikerissues.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syvarex.express.common.commonmodels.BaseResponse
import com.syvarex.express.network.Resource
import com.syvarex.express.network.request.BikerIssueRequest
import com.syvarex.express.network.response.BikerIssueResponse
import com.syvarex.express.network.response.NeedForCallResponse
import com.syvarex.express.repository.UserRepository
import com.syvarex.express.ui.profile.bikerissues.domain.GetLastDeliveredTripIssueUsecase
import com.syvarex.express.ui.profile.bikerissues.domain.model.LastDeliveredTripIssue
import com.syvarex.express.ui.transactiondetail.domain.NFCAfterDeliveryUsecase
import com.syvarex.express.util.launch
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

class BikerIssuesViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val getLastDeliveredTripIssueUsecase: GetLastDeliveredTripIssueUsecase,
    private val nfcAfterDeliveryUsecase: NFCAfterDeliveryUsecase
) : ViewModel() {

    lateinit var lastDeliveredTripIssue: StateFlow<BaseResponse<LastDeliveredTripIssue>>
        private set

    val issuesObservable: MutableLiveData<Resource<BikerIssueResponse>> = MutableLiveData()

    val nfCAfterDeliveryObservable: MutableLiveData<Resource<NeedForCallResponse>> =
        MutableLiveData()

    init {
        loadLastDeliveredTripIssue()
    }

    private fun loadLastDeliveredTripIssue() {
        viewModelScope.launch {
            // stateIn with a scope shares one upstream collection. It starts when the first
            // collector arrives, stops when the last one leaves, and holds Loading until the first
            // emission.
            lastDeliveredTripIssue = getLastDeliveredTripIssueUsecase()
                .stateIn(
                    viewModelScope,
                    SharingStarted.WhileSubscribed(),
                    BaseResponse.Loading
                )
        }
    }

    fun reportIssue(reason: String) {

        // Loading is posted before the request starts, so observers can show progress before the
        // repository result arrives.
        issuesObservable.postValue(Resource.loading(null))
        viewModelScope.launch(issuesObservable) {
            issuesObservable.postValue(userRepository.reportIssue(BikerIssueRequest(reason)))
        }

    }

    /**
     * Unlike reportIssue, no loading state is posted first, so observers see only the final
     * result.
     */
    fun callNFCAfterDelivery(tripId: Int) {
        viewModelScope.launch(nfCAfterDeliveryObservable) {
            nfCAfterDeliveryObservable.postValue(nfcAfterDeliveryUsecase(tripId))
        }
    }
}
