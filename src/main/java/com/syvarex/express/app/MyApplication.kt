/*
 * Sets up the process-wide state that the rest of the app reads through the companion object: a
 * context, the dependency graph, device fields, and helpers for network state and signing
 * certificates. onCreate stores the context first, builds CommonComponent, injects the four
 * lateinit fields and then fills the device fields. Only in the process whose name equals the
 * package name does it start analytics, fetch the messaging token and register the lifecycle
 * observer. WorkManager and Coil call the two interface members on demand, and the worker
 * configuration needs injection to have finished in onCreate.
 */
package com.syvarex.express.app

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.net.ConnectivityManager
import android.os.Build
import android.provider.Settings
import android.util.Log

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDexApplication
import androidx.work.Configuration
import androidx.work.DelegatingWorkerFactory

import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.disk.DiskCache
import coil.request.CachePolicy
import coil.util.DebugLogger

import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import com.syvarex.express.di.AppModule
import com.syvarex.express.di.CommonComponent
import com.syvarex.express.di.DaggerCommonComponent
import com.syvarex.express.di.MyWorkerFactory
import com.syvarex.express.manager.UserManager
import com.syvarex.express.network.request.RegisterDeviceRequest
import com.syvarex.express.repository.UserRepository
import com.syvarex.express.util.ApplicationLifecycleObserver
import com.syvarex.express.util.Utils

import fr.bipi.tressence.file.FileLoggerTree

import javax.inject.Inject

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import timber.log.Timber

class MyApplication : MultiDexApplication(), Configuration.Provider, ImageLoaderFactory {

    companion object {

        /**
         * Stays null until onCreate builds it; the private setter means only this class can
         * replace the graph.
         */
        var commonComponent: CommonComponent? = null
            private set
        var appContext: Context? = null
        var blockDeveloperOption = false

        fun isNetworkAvailable(): Boolean {
                // Returns false while appContext is unset, which is the case before onCreate runs,
                // and counts a connecting network as available.
                if (appContext != null) {
                    val cm = appContext?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val activeNetwork = cm.activeNetworkInfo
                    return activeNetwork != null && activeNetwork.isConnectedOrConnecting
                }
                return false
        }

        /**
         * model, apiVersion and UDID stay empty until onCreate fills them from Build and Settings.
         */
        var model = ""
        var apiVersion = ""
        var supportPhone = ""
        var UDID = ""
        var appID = "7"
        var pushService: String? = "gcm"

        fun isLogEnabled(): Boolean {
                return false
        }

        // Product of the hash codes of the app's signing certificates
        fun getCertificateValue(ctx: Context): Int {
            try {
                var signs: Array<Signature>? = null
                try {
                    // On API 28 and above it asks for signing certificates; any failure here,
                    // including the !! on signingInfo, is swallowed and leaves signs null so the
                    // GET_SIGNATURES lookup below runs.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        signs = ctx.packageManager
                            .getPackageInfo(ctx.packageName, PackageManager.GET_SIGNING_CERTIFICATES)
                            .signingInfo!!
                            .getApkContentsSigners()
                    }
                } catch (ignored: Throwable) {
                }

                if (signs == null) {
                    signs = ctx.packageManager
                        .getPackageInfo(ctx.packageName, PackageManager.GET_SIGNATURES)
                        .signatures
                }

                // Starting at 1 makes an empty array return 1; Int multiplication wraps, so hash
                // codes 65536 and 65536 give 2^32, which wraps to 0.
                var sum = 1
                for (sign in signs!!) {
                    sum *= sign.hashCode()
                }

                return sum
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Reached when either package lookup throws, so 0 means failure here but can also come
            // from a product that wrapped to zero.
            return 0
        }
    }

    @Inject
    lateinit var applicationLifecycleObserver: ApplicationLifecycleObserver

    @Inject
    lateinit var myWorkerFactory: MyWorkerFactory

    @Inject
    lateinit var userManager:UserManager

    @Inject
    lateinit var userRepository:UserRepository
    override fun onCreate() {
        super.onCreate()
        // Set first so that isNetworkAvailable and any code run later in startup can use the
        // application context.
        appContext = this

        FirebaseApp.initializeApp(this)

        if (isLogEnabled()) {

            val fileTree = FileLoggerTree.Builder()
                .withFileName("EXPRESS_LOG.log")
                .withDirName(getExternalFilesDir("express-log")!!.path)
                .withSizeLimit(20000000)
                .withFileLimit(3)
                .withMinPriority(Log.DEBUG)
                .appendToFile(true)
                .build()

            Timber.plant(Timber.DebugTree())
            Timber.plant(fileTree)


        }
        // inject must follow build, because the lateinit fields are used below and by
        // workManagerConfiguration, and reading any of them before injection throws.
        commonComponent = DaggerCommonComponent.builder()
            .appModule(AppModule(this))
            .build()
        commonComponent?.inject(this)

        apiVersion = Build.VERSION.SDK_INT.toString()
        model = Build.MODEL
        UDID = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)

        //Main  Process
        if (isMainProcess()) {
            // Application onCreate runs in every process of the app, so analytics, token handling
            // and the observer are started only in the main one.
            val config =
                YandexMetricaConfig
                    .newConfigBuilder("YOUR_APPMETRICA_API_KEY")
                    .withCrashReporting(true)
                    .withStatisticsSending(true)
                    .build()
// Initializing the AppMetrica SDK.
            YandexMetrica.activate(getApplicationContext(), config)

            YandexMetrica.enableActivityAutoTracking(this)


            if (Utils.isGooglePlayServicesAvailable(this)) {
                // The listener runs asynchronously; it.result throws if the token task failed, and
                // the catch below turns that into a printed stack trace.
                FirebaseMessaging.getInstance().token.addOnCompleteListener {
                    try {
                        it.result
                        val token= it.result
                        userManager.setGcmToken(token)
                        Timber.e("FCM Token = $token")
                        GlobalScope.launch {
                            // The token is always handed to userManager, but it is sent to the
                            // server through userRepository only while a user is logged in.
                            if (userManager.isUserLogin()){
                                val request = RegisterDeviceRequest(token)

                                userRepository.setFcmToken(request)
                            }
                        }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }

                }
            }


            // Lets the observer receive lifecycle events for the whole process rather than for
            // single activities.
            ProcessLifecycleOwner.get().lifecycle.addObserver(applicationLifecycleObserver)


        }


    }

    private fun isMainProcess(): Boolean {
        val processName = Utils.getProcessName(this)
        // The default main process name on Android is the package name, so any secondary process
        // compares unequal.
        return packageName == processName
    }

    override val workManagerConfiguration: Configuration
        get() {

            // Each request tries myWorkerFactory first, and WorkManager falls back to its default
            // reflective creation when that factory returns null.
            val factory = DelegatingWorkerFactory()
            factory.addFactory(myWorkerFactory)

            return Configuration.Builder()
                .setMinimumLoggingLevel(Log.VERBOSE)
                .setWorkerFactory(factory)
                .build()
        }

    /**
     * Coil calls this lazily to build its shared loader; the disk cache lives in cacheDir, capped
     * at 2 percent of that directory's disk space.
     */
    override fun newImageLoader(): ImageLoader {
        return ImageLoader.Builder(this)
            .diskCachePolicy(CachePolicy.ENABLED)
            .diskCache {
                DiskCache.Builder()
                    .directory(cacheDir)
                    .maxSizePercent(0.02)
                    .build()
            }
            .logger(DebugLogger())
            .build()
    }
}
