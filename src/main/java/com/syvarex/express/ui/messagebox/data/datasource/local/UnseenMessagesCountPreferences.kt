/*
 * Contract for reading a stored unseen-message count as a nullable stream and writing it.
 */
package com.syvarex.express.ui.messagebox.data.datasource.local

import kotlinx.coroutines.flow.Flow

interface UnseenMessagesCountPreferences {

    val unseenMessagesCountFlow: Flow<Int?>
    suspend fun setUnseenMessagesCount(count: Int)
}
