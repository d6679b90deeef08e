/*
 * Open base view model whose subclasses share a LiveData stream of download progress, each update
 * pairing a progress value with a status.
 */
package com.syvarex.express.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

open class BaseConfigurationViewModel : ViewModel() {

    enum class DownloadStatus { START, PROGRESS, COMPLETE, ERROR, CANCELED }
    data class ProgressDownloadFile(val progressValue: Int, val status: DownloadStatus)

    val downloadFileObservable = MutableLiveData<ProgressDownloadFile>()

    fun downloadUpdateFile(fileUrl: String, downloadParentPath: String, fileName: String) {
    }

}
