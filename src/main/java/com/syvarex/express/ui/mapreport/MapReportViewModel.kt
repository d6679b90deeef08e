/*
 * Sends a map report through OrderRepository and publishes its state as LiveData that
 * MapReportActivity observes. Each call first posts a loading state, then launches the request in
 * viewModelScope and posts the repository's Resource when it returns.
 */
package com.syvarex.express.ui.mapreport

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syvarex.express.network.Resource
import com.syvarex.express.repository.OrderRepository
import com.syvarex.express.repository.UserRepository
import com.syvarex.express.util.launch
import javax.inject.Inject

class MapReportViewModel @Inject constructor(private val orderRepository: OrderRepository, private val userRepository: UserRepository) : ViewModel() {

    var sendReportMapObservable = MutableLiveData<Resource<Any>>()

    /**
     * Send map report to repository, together with the user's last known lat-long
     */
    fun sendMapReport(tripId: Int, reason: String, sourceLat: Double, sourceLong: Double, destinationLat: Double, destinationLong: Double, definedReason: String,
                      isOriginToVendor: Boolean, correctLat: Double, correctLong: Double) {
        // postValue can be called from any thread, and the observer sees the loading state before
        // the result.
        sendReportMapObservable.postValue(Resource.loading(null))
        viewModelScope.launch(sendReportMapObservable) {
            // Adds the user's last stored location to the report. If no location is stored, both
            // values are sent as 0.0.
            val sendMapReport = orderRepository.sendMapReport(tripId, reason, sourceLat, sourceLong, destinationLat, destinationLong, definedReason, isOriginToVendor,
                    correctLat, correctLong, userRepository.getLastUpdatedUserLocation()?.latitude ?: 0.0, userRepository.getLastUpdatedUserLocation()?.longitude ?: 0.0)
            sendReportMapObservable.postValue(sendMapReport)
        }
    }

}
