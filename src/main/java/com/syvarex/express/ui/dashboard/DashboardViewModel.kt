/*
 * Builds the dashboard's state from three sources started in init: the dashboard summary from the
 * repository, a live unseen-message count and a quest count. Each source feeds its own StateFlow,
 * so a delay or failure in one leaves the others untouched. Logout uses LiveData instead, posting
 * a loading value and then the repository's result.
 */
package com.syvarex.express.ui.dashboard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syvarex.express.R
import com.syvarex.express.common.commonmodels.BaseResponse
import com.syvarex.express.common.data.transform
import com.syvarex.express.helper.NumberHelper
import com.syvarex.express.manager.UserManager
import com.syvarex.express.network.Resource
import com.syvarex.express.repository.UserRepository
import com.syvarex.express.ui.dashboard.mapper.DashboardUiStateMapper
import com.syvarex.express.ui.messagebox.domain.usecase.GetUnseenMessagesCountUsecase
import com.syvarex.express.ui.messagebox.domain.usecase.UpdateUnseenMessagesCountUsecase
import com.syvarex.express.ui.quest.domain.usecase.GetQuestCountUsecase
import com.syvarex.express.util.launch
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The dashboard's data: the biker's profile summary, the quest and unseen-message rows, and
 * logout.
 */
class DashboardViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val userManager: UserManager,
    getUnseenMessagesCountUsecase: GetUnseenMessagesCountUsecase,
    private val updateUnseenMessagesCountUsecase: UpdateUnseenMessagesCountUsecase,
    private val getQuestCountUsecase: GetQuestCountUsecase,
) : ViewModel() {

    private val _dashboardUiState = MutableStateFlow<BaseResponse<DashboardUiState>>(BaseResponse.Loading)
    val dashboardUiState: StateFlow<BaseResponse<DashboardUiState>> = _dashboardUiState

    /**
     * Emits true while the summary state reports loading; it is a mapped flow, so each collector
     * runs the mapping again.
     */
    val loading = dashboardUiState.map { it.isLoading }

    /**
     * Starts with no badge until a successful quest count arrives; a Loading or failed emission
     * leaves the last row in place.
     */
    private val _questCount = MutableStateFlow(questRow(null))
    val questCount: StateFlow<DashboardBikerRowUIState> = _questCount

    /**
     * Eagerly shared from construction, so the count is collected even with no subscriber; until
     * the first emission the row is built from zero, which means no badge.
     */
    val unseenMessagesCount: StateFlow<DashboardBikerRowUIState> = getUnseenMessagesCountUsecase()
        .map { messageBoxRow(it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, messageBoxRow(0))

    val logoutObservable: MutableLiveData<Resource<Any?>> = MutableLiveData()

    init {
        viewModelScope.launch { updateUnseenMessagesCountUsecase() }
        viewModelScope.launch {
            getQuestCountUsecase().collect {
                if (it is BaseResponse.Success) _questCount.value = questRow(it.data.count)
            }
        }
        viewModelScope.launch(_dashboardUiState) {
            val user = userManager.getUser()
            // The name is first and last name joined by one space; the !! throws if the mapper
            // returns null.
            _dashboardUiState.value = userRepository.getDashboard().transform { entry ->
                DashboardUiStateMapper.map(entry, "${user.firstName} ${user.lastName}", userManager.getImageBiker())!!
            }
        }
    }

    fun logoutUser() {
        // Loading is posted before the coroutine starts; postValue keeps only the latest pending
        // value, so an observer may see just the result if it arrives first.
        logoutObservable.postValue(Resource.loading(null))
        viewModelScope.launch(logoutObservable) {
            logoutObservable.postValue(userRepository.logout())
        }
    }

    /**
     * A null, zero or negative count gives no badge; 12 gives the string "12" passed through
     * NumberHelper.toPersianNumber.
     */
    private fun questRow(count: Int?) = DashboardBikerRowUIState(
        icon = R.drawable.svg_dashboard_icon_rocket,
        title = "مأموریت\u200cهای تشویقی",
        badge = count?.takeIf { it > 0 }?.let { NumberHelper.toPersianNumber(it.toString()) },
    )

    private fun messageBoxRow(count: Int) = DashboardBikerRowUIState(
        icon = R.drawable.svg_dashboard_icon_message,
        title = "پیام\u200cها",
        badge = count.takeIf { it > 0 }?.let { NumberHelper.toPersianNumber(it.toString()) },
    )
}
