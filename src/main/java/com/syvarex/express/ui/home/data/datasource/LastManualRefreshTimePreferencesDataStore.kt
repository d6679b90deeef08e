/*
 * Stores the time of the last manual refresh as one long preference: the getter blocks the calling
 * thread until the first DataStore snapshot arrives, and the setter suspends inside an edit.
 */
package com.syvarex.express.ui.home.data.datasource

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.longPreferencesKey
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class LastManualRefreshTimePreferencesDataStore @Inject constructor(private val dataStore: DataStore<Preferences>) :
    LastManualRefreshTimePreferences {

    /**
     * Returns null if the key was never set or the read failed with an IOException.
     */
    override fun getLastRefreshTime(): Long? = runBlocking {
        dataStore.data
            .catch {
                // Only IOException is turned into empty preferences; any other error is rethrown.
                if (it is IOException) {
                    emit(emptyPreferences())
                } else {
                    throw it
                }
            }
            .map {
                it[PreferencesKeys.LAST_REFRESH_TIME]
            }
            .first()
    }

    override suspend fun setLastRefreshTime(timestamp: Long) {
        dataStore.edit {
            it[PreferencesKeys.LAST_REFRESH_TIME] = timestamp
        }
    }

    private object PreferencesKeys {
        /**
         * Renaming this key makes values saved under the old name read as null.
         */
        val LAST_REFRESH_TIME = longPreferencesKey("lastRefreshTime")
    }
}
