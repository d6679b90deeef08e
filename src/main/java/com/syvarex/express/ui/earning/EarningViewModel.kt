/*
 * Each public method runs one request on viewModelScope and reports it through its own LiveData: a
 * loading Resource is posted first, then whatever the repository or use case returns. The three
 * streams are independent; a request on one never changes another.
 */
package com.syvarex.express.ui.earning

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syvarex.express.network.Resource
import com.syvarex.express.network.request.EarningRequest
import com.syvarex.express.network.response.EarningResponse
import com.syvarex.express.network.response.NeedForCallResponse
import com.syvarex.express.repository.UserRepository
import com.syvarex.express.ui.transactiondetail.data.model.TransactionDetailRemote
import com.syvarex.express.ui.transactiondetail.domain.NFCAfterDeliveryUsecase
import com.syvarex.express.util.launch
import javax.inject.Inject

/**
 * Earnings over a date range, one transaction's details, and the after-delivery call request.
 */
class EarningViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val nfcAfterDeliveryUsecase: NFCAfterDeliveryUsecase
) : ViewModel() {

    val earningObservable: MutableLiveData<Resource<EarningResponse>> = MutableLiveData()
    val transactionDetailsObservable: MutableLiveData<Resource<TransactionDetailRemote>> = MutableLiveData()
    val nfCAfterDeliveryObservable: MutableLiveData<Resource<NeedForCallResponse>> = MutableLiveData()

    /**
     * A second call while one is running starts another coroutine; whichever finishes last posts
     * the final value.
     */
    fun getEarning(request: EarningRequest) {
        // postValue keeps only the latest pending value, so a fast result can replace the loading
        // value before observers see it.
        earningObservable.postValue(Resource.loading(null))
        viewModelScope.launch(earningObservable) {
            earningObservable.postValue(userRepository.getEarning(request))
        }
    }

    fun getTransactionDetails(id: String) {
        transactionDetailsObservable.postValue(Resource.loading(null))
        viewModelScope.launch(transactionDetailsObservable) {
            transactionDetailsObservable.postValue(userRepository.getTransactionDetails(id))
        }
    }

    fun callNFCAfterDelivery(tripId: Int) {
        nfCAfterDeliveryObservable.postValue(Resource.loading(null))
        viewModelScope.launch(nfCAfterDeliveryObservable) {
            nfCAfterDeliveryObservable.postValue(nfcAfterDeliveryUsecase(tripId))
        }
    }
}
