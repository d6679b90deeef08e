/*
 * Exposes the user's profile and profile edits to the UI as LiveData of Resource. Each call first
 * posts a loading state, then launches a coroutine in viewModelScope that posts the repository's
 * result to the same observable.
 */
package com.syvarex.express.ui.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syvarex.express.helper.ValidatorHelper
import com.syvarex.express.model.ProfileEntry
import com.syvarex.express.network.Resource
import com.syvarex.express.network.response.EditProfileResponse
import com.syvarex.express.repository.UserRepository
import com.syvarex.express.util.launch
import javax.inject.Inject

class ProfileViewModel @Inject
constructor(val userRepository: UserRepository) : ViewModel() {

    var profileObservable: MutableLiveData<Resource<ArrayList<ProfileEntry>>> = MutableLiveData()
    var editObservable: MutableLiveData<Resource<EditProfileResponse>> = MutableLiveData()

    fun getProfile() {
        profileObservable.postValue(Resource.loading(null))
        // The observable is passed to the launch helper along with the block, and the block posts
        // whatever Resource the repository returns.
        viewModelScope.launch(profileObservable) {
            profileObservable.postValue(userRepository.getProfile())
        }
    }

    fun editProfile(fields: ArrayList<ProfileEntry>) {
        val entries = ValidatorHelper.listSize(fields)
        // An empty field list posts no loading state and sends no request, so editObservable keeps
        // its last value and observers see no change.
        if (entries == 0) return

        editObservable.postValue(Resource.loading(null))

        viewModelScope.launch(editObservable) {
            editObservable.postValue(userRepository.editProfile(fields))
        }
    }
}
