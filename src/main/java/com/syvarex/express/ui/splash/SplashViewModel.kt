/*
 * Loads the signed-in user for the splash screen and publishes a loading state followed by the
 * repository's result through loadObservable, which SplashActivity observes.
 */
package com.syvarex.express.ui.splash

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.syvarex.express.app.MyApplication
import com.syvarex.express.manager.UserManager
import com.syvarex.express.network.Resource
import com.syvarex.express.network.request.LoadRequest
import com.syvarex.express.network.response.LoginResponse
import com.syvarex.express.repository.UserRepository
import com.syvarex.express.util.launch
import com.syvarex.express.viewmodel.BaseConfigurationViewModel
import javax.inject.Inject

class SplashViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val userManager: UserManager
) : BaseConfigurationViewModel() {
    /**
     * The activity subscribes once in onCreate, so assigning a new instance to this var would
     * leave it observing the old LiveData.
     */
    var loadObservable: MutableLiveData<Resource<LoginResponse>> = MutableLiveData()

    fun loadUser() {
        loadObservable.postValue(Resource.loading(null))
        viewModelScope.launch(loadObservable) {
            // The request carries the stored GCM token, the app's package name and MyApplication's
            // certificate value; appContext!! throws if the application context is unset.
            loadObservable.postValue(
                userRepository.loadUser(
                    LoadRequest(
                        userManager.gcmToken,
                        MyApplication.appContext!!.packageName,
                        MyApplication.getCertificateValue(MyApplication.appContext!!)
                    )
                )
            )
        }

    }
}
