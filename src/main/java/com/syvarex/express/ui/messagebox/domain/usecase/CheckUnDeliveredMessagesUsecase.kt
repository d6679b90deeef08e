/*
 * Compares a server notification time with the stored one and, once a wait threshold has also
 * passed, returns a cold flow of the fetch result. Otherwise it returns a flow that completes
 * without emitting.
 */
package com.syvarex.express.ui.messagebox.domain.usecase

import com.syvarex.express.common.commonmodels.BaseResponse
import com.syvarex.express.manager.UserManager
import com.syvarex.express.ui.messagebox.domain.model.Message
import com.syvarex.express.ui.messagebox.domain.model.MessageFilter
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import timber.log.Timber

/**
 * When the server's message box notification time is newer than the stored one and the
 * notification threshold has passed, fetches the first page of messages, stores the new time,
 * refreshes the unseen messages count and emits the message list.
 */
class CheckUnDeliveredMessagesUsecase @Inject constructor(
        private val getMessagesUsecase: GetMessagesUsecase,
        private val updateUnseenMessagesCountUsecase: UpdateUnseenMessagesCountUsecase,
        private val userManager: UserManager
) {
    operator fun invoke(lastMessageBoxNotificationTime: Long): Flow<List<Message>> {

        // A missing or non-numeric stored time becomes 0, so any positive server time counts as
        // newer.
        val lastTime =  userManager.lastMessageBoxNotificationTime?.toLongOrNull() ?: 0L

        Timber.e("AutoUpdateSystem getMessages compare serverTime:$lastMessageBoxNotificationTime & deviceTime:$lastTime")

        // The times and threshold are in seconds and are scaled to milliseconds for the clock. For
        // example, server time 1000 with threshold 60 fires once currentTimeMillis reaches
        // 1,060,000.
        if (lastMessageBoxNotificationTime > lastTime && System.currentTimeMillis() >= (lastMessageBoxNotificationTime + userManager.notificationMessageThreshold ) * 1000 ) {

            // Requests page 1 with 50 messages, no seen filter, and isDelivered false.
            return getMessagesUsecase(
                1,
                50,
                MessageFilter.NO_FILTER,
                false
            ).map { response ->
                when (response) {
                    is BaseResponse.Success -> {

                        // This runs only when the returned flow is collected and succeeds. An
                        // error response leaves the stored time unchanged.
                        userManager.lastMessageBoxNotificationTime = lastMessageBoxNotificationTime.toString()
                        Timber.e("AutoUpdateSystem getMessages DONE request with time updated:$lastMessageBoxNotificationTime")

                        updateUnseenMessagesCountUsecase()
                        response.data!!.data

                    }

                    else -> {
                        emptyList<Message>()
                    }

                }

            }


        } else {
            return emptyFlow()
        }


    }
}
