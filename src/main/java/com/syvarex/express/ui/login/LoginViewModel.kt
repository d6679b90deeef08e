/*
 * Holds the login screen's request state. Each request method first posts a loading Resource to
 * its own LiveData, then runs the matching UserRepository call in viewModelScope and posts the
 * result to that same LiveData, so observers see loading followed by the outcome. Separately, the
 * init block collects the injected SMS flow for the whole life of the view model and posts an OTP
 * code pulled from each message.
 */
package com.syvarex.express.ui.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.syvarex.express.app.MyApplication
import com.syvarex.express.manager.UserManager
import com.syvarex.express.model.IncomingSMS
import com.syvarex.express.network.Resource
import com.syvarex.express.network.request.CheckPhoneRequest
import com.syvarex.express.network.request.CheckTokenRequest
import com.syvarex.express.network.response.CheckPhoneResponse
import com.syvarex.express.network.response.LoginResponse
import com.syvarex.express.network.response.MessageResponse
import com.syvarex.express.receiver.SMSReceiver
import com.syvarex.express.repository.UserRepository
import com.syvarex.express.util.launch
import com.syvarex.express.util.tryLaunch
import com.syvarex.express.viewmodel.BaseConfigurationViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

class LoginViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val userManager: UserManager,
    private val smsFlow: MutableStateFlow<IncomingSMS?>
) : BaseConfigurationViewModel() {
    var checkPhoneObservable: MutableLiveData<Resource<CheckPhoneResponse>>
    var checkTokenObservable: MutableLiveData<Resource<LoginResponse>>
    var loginProblemReportObservable: MutableLiveData<Resource<MessageResponse>>
    var OTPCodeObservable: MutableLiveData<String?>

    init {
        checkPhoneObservable = MutableLiveData()
        checkTokenObservable = MutableLiveData()
        loginProblemReportObservable = MutableLiveData()
        OTPCodeObservable = MutableLiveData()
        // Extract the OTP code from each incoming SMS
        viewModelScope.tryLaunch {
            // A StateFlow hands its current value to a new collector, so an SMS already held when
            // this view model is created is handled too; null values are skipped by the safe call
            // below.
            smsFlow.collect {

                it?.apply {
                    // postValue works from any thread, but if several posts land before the main
                    // thread runs, observers see only the last one.
                    OTPCodeObservable.postValue(SMSReceiver.extractCodeFromSMS(body))
                }
            }

        }
    }

    fun checkPhone(cellphone: String) {
        checkPhoneObservable.postValue(Resource.loading(null))
        viewModelScope.launch(checkPhoneObservable) {
            checkPhoneObservable.postValue(
                userRepository.checkPhone(
                    CheckPhoneRequest(cellphone)
                )
            )
        }
    }

    fun checkToken(cellphone: String, token: String) {
        // Loading is posted before the coroutine starts, so the UI can react at once.
        checkTokenObservable.postValue(Resource.loading(null))
        viewModelScope.launch(checkTokenObservable) {
            checkTokenObservable.postValue(
                userRepository.checkToken(
                    CheckTokenRequest(
                        cellphone,
                        token,
                        userManager.gcmToken,
                        MyApplication.appContext!!.packageName,
                        MyApplication.getCertificateValue(MyApplication.appContext!!)
                    )
                )
            )
        }
    }

    fun loginProblemReport(phoneNumber: String) {
        loginProblemReportObservable.postValue(Resource.loading(null))
        viewModelScope.launch(loginProblemReportObservable) {

            loginProblemReportObservable.postValue(
                userRepository.sendLoginProblemReport(
                    phoneNumber
                ))
        }
    }

    fun clearToken() {
        // Only overwrites the token held by userManager; no request is sent.
        userManager.token = ""
    }
}
