/*
 * Backs the unseen-message count with a Preferences DataStore under one integer key: the getter
 * maps each stored snapshot to that key's value, and the setter writes it in a transactional edit.
 */
package com.syvarex.express.ui.messagebox.data.datasource.local

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intPreferencesKey
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

class UnseenMessagesCountPreferencesDataStoreImpl @Inject constructor(
    private val dataStore: DataStore<Preferences>
) : UnseenMessagesCountPreferences {

    /**
     * Each access builds a new flow; it emits null until a count has been written, or when an
     * IOException substitutes empty preferences.
     */
    override val unseenMessagesCountFlow: Flow<Int?>
        get() = dataStore.data.catch {
            // A read failure falls back to empty preferences; anything else propagates.
            if (it is IOException) {
                emit(emptyPreferences())
            } else {
                throw it
            }
        }.map { preferences ->
            preferences[PreferencesKeys.UNSEEN_MESSAGES_COUNT]
        }

    override suspend fun setUnseenMessagesCount(count: Int) {
        dataStore.edit { preferences ->
            preferences[PreferencesKeys.UNSEEN_MESSAGES_COUNT] = count
        }
    }

    private object PreferencesKeys {
        /**
         * This string is the stored key name, so renaming it would leave previously saved counts
         * unreadable.
         */
        val UNSEEN_MESSAGES_COUNT = intPreferencesKey("unSeenMessageCount")
    }
}
