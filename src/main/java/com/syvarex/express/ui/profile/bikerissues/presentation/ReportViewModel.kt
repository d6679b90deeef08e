/*
 * Backs an issue-report screen: uploadImage streams upload states into observablePicture, and
 * sendReport posts a loading state and then the repository's answer into observableReportSend.
 * Both run in viewModelScope, so their work is tied to this ViewModel's lifetime.
 */
package com.syvarex.express.ui.profile.bikerissues.presentation

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syvarex.express.model.UpdatedPhotoResult
import com.syvarex.express.network.ProgressResource
import com.syvarex.express.network.Resource
import com.syvarex.express.network.response.MessageResponse
import com.syvarex.express.repository.UserRepository
import com.syvarex.express.util.launch
import com.syvarex.express.util.launchForProgress
import javax.inject.Inject

class ReportViewModel @Inject constructor(
    val userRepository: UserRepository,
) : ViewModel() {

    val observablePicture = MutableLiveData<ProgressResource<UpdatedPhotoResult>>()
    val observableReportSend = MutableLiveData<Resource<MessageResponse>>()

    fun uploadImage(imageUri: Uri) {
        viewModelScope.launchForProgress(observablePicture) {
            // The ViewModel's own scope is handed to the repository along with the URI.
            userRepository.uploadImage(imageUri, viewModelScope).collect {
                // postValue lets each emitted state be published from whatever thread the flow
                // runs on.
                observablePicture.postValue(it)
            }
        }
    }

    fun sendReport(reportText: String, fileIds: ArrayList<Int>, reason: String) {
        // Loading is posted before the coroutine starts, so it is queued ahead of the repository's
        // response.
        observableReportSend.postValue(Resource.loading(null))
        viewModelScope.launch(observableReportSend) {
            val response = userRepository.sendReport(reportText, fileIds, reason)
            observableReportSend.postValue(response)
        }
    }
}
