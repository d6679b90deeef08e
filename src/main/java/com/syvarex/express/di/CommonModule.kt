/*
 * Dagger module supplying app-wide objects: a plain and a secure preference store, the user and
 * order managers built on them, one configured Gson, the ObjectBox store, a shared SMS state flow,
 * a Preferences DataStore and the error handler. The managers receive the preferences and Gson
 * provided here. Every provider except the error handler is singleton-scoped, so each of those
 * values is made once per component.
 */
package com.syvarex.express.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializer
import com.syvarex.express.MyObjectBox
import com.syvarex.express.common.data.errorhandling.ErrorHandler
import com.syvarex.express.common.data.errorhandling.GeneralErrorHandlerImpl
import com.syvarex.express.manager.OrderManager
import com.syvarex.express.manager.UserManager
import com.syvarex.express.model.IncomingSMS
import com.syvarex.express.model.ProfileEntry
import com.syvarex.express.ui.transactiondetail.data.datasource.TransactionDetailGsonDeserializer
import com.syvarex.express.ui.transactiondetail.data.model.TransactionDetailRemote
import com.syvarex.express.util.SecurePreferences
import dagger.Module
import dagger.Provides
import io.objectbox.BoxStore
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow

@Module
class CommonModule {

    companion object {
        private const val SECURE_SHARED_PREFERENCES_KEY = "SyvaRexSharedPreferencesS"
        /**
         * Renaming this file makes the app read a new, empty preferences file.
         */
        private const val SHARED_PREFERENCES_KEY = "GoleTalaeeSharedPreferences"
        private const val SECURE_SHARED_PREFERENCES_SECRET = "SECURE_PREFERENCES_SECRET_PLACEHOLDER"
    }


    @Provides
    @Singleton
    fun provideSharedPreferences(applicationContext: Application): SharedPreferences {
        // MODE_PRIVATE keeps the file readable only by this app.
        return applicationContext.getSharedPreferences(SHARED_PREFERENCES_KEY, Context.MODE_PRIVATE)
    }

    @Provides
    @Singleton
    fun provideSecurePreferences(applicationContext: Application?): SecurePreferences {
        return SecurePreferences(
            applicationContext,
            SECURE_SHARED_PREFERENCES_KEY,
            SECURE_SHARED_PREFERENCES_SECRET,
            true
        )
    }

    @Provides
    @Singleton
    fun provideUserManager(
         sharedPreferences: SharedPreferences?,
         securePreferences: SecurePreferences?,
         gson: Gson?
     ): UserManager {
        // The parameters are nullable, so !! throws at construction if any of them is null.
        return UserManager(sharedPreferences!!,securePreferences!!,gson!!)
    }

    @Provides
    @Singleton
    fun provideReceiptManager(
        sharedPreferences: SharedPreferences?
    ): OrderManager {
        // OrderManager uses the same preferences file as UserManager.
        return OrderManager(sharedPreferences!!)
    }

    @Provides
    @Singleton
    fun provideGson(): Gson {
        // One shared SimpleDateFormat, which is not thread-safe, backs both Date adapters; all
        // Gson users share this instance, so every use of it is synchronized on the formatter.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val builder = GsonBuilder()
        // A value that fails to parse, or is not a JSON string, is logged and read as null instead
        // of failing the whole document.
        builder.registerTypeAdapter(Date::class.java, JsonDeserializer<Date?> { json, typeOfT, context ->
            try {
                return@JsonDeserializer synchronized(format) { format.parse(json.asString) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            null
        })
        // The pattern has no milliseconds and uses the device's default time zone, so a Date that
        // is written and read back loses its milliseconds.
        builder.registerTypeAdapter(
            Date::class.java,
            JsonSerializer<Date> { date, typeOfT, context -> JsonPrimitive(synchronized(format) { format.format(date) }) })
        // Writes an entry as a one-field object, e.g. key "city" with value "A" becomes
        // {"city":"A"}; reading ProfileEntry keeps Gson's default handling.
        builder.registerTypeAdapter(ProfileEntry::class.java, JsonSerializer<ProfileEntry>{ src, typeOfT, context ->
            val jsonObject = JsonObject()
            jsonObject.addProperty(src.key, src.value)
            return@JsonSerializer jsonObject
        })
        builder.registerTypeAdapter(TransactionDetailRemote::class.java, TransactionDetailGsonDeserializer())
        return builder.create()
    }

    @Provides
    @Singleton
    fun provideBoxStore(
        application: Application?
    ): BoxStore {
        // One store is opened with the application context and shared by every caller.
        return MyObjectBox.builder()
            .androidContext(application)
            .build()
    }

    @Provides
    @Singleton
    fun provideSMSObservable(): MutableStateFlow<IncomingSMS?> {
        // Starts at null, meaning no SMS yet; as a StateFlow it keeps only the latest value and
        // skips a value equal to the current one.
        return MutableStateFlow(null)
    }


    /**
     * DataStore location and configuration
     */
    @Provides
    @Singleton
    fun provideDataStore(
        application: Application
    ): DataStore<Preferences> {
       // Only one DataStore may be active per file in a process, and the singleton scope keeps it
       // to this one instance.
       return PreferenceDataStoreFactory.create(
            produceFile = { application.preferencesDataStoreFile("user_preferences") }
        )
    }

    @Provides
    fun provideErrorHandler(generalErrorHandlerImpl: GeneralErrorHandlerImpl): ErrorHandler {
        return generalErrorHandlerImpl
    }

}
