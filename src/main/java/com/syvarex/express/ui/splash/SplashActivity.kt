/*
 * Gates app launch on a chain of checks that reruns on every start: location services on, then
 * fine location, then background location on Android 10 and later, then notification posting on
 * Android 13 and later. Each step moves to the next only when granted, and a denial opens an error
 * dialog whose dismissal leads to system settings. The chain ends in checkDataForLogin, which
 * either opens login or asks SplashViewModel to load the user. The observer set up in onCreate
 * turns that result into an update dialog, a move to home, a logout or an error dialog.
 */
package com.syvarex.express.ui.splash

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.newrelic.agent.android.NewRelic
import com.syvarex.core.deeplink.DeepLinkDispatcher
import com.syvarex.express.R
import com.syvarex.express.activity.BaseConfigurationsActivity
import com.syvarex.express.app.MyApplication
import com.syvarex.express.databinding.ActivitySplashBinding
import com.syvarex.express.dialogs.ErrorDialog
import com.syvarex.express.helper.IntentHelper
import com.syvarex.express.helper.ValidatorHelper
import com.syvarex.express.manager.UserManager
import com.syvarex.express.network.ApiConstants
import com.syvarex.express.network.ResourceObserver
import com.syvarex.express.network.response.LoginResponse
import com.syvarex.express.ui.home.presentation.HomeActivity
import com.syvarex.express.ui.login.LoginActivity
import com.syvarex.express.util.CustomCrashManager
import com.syvarex.express.util.isLocationEnabled
import javax.inject.Inject
import net.hockeyapp.android.CrashManager
import timber.log.Timber

class SplashActivity : BaseConfigurationsActivity<ActivitySplashBinding>() {

    @Inject
    lateinit var deepLinkDispatcher: DeepLinkDispatcher

    @Inject
    lateinit var userManager: UserManager

    /**
     * Created as a property initializer because AndroidX requires result launchers to be
     * registered before the activity reaches STARTED; a grant continues to the login check, and a
     * refusal shows the notification error dialog.
     */
    private val requestPostNotificationPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { result ->
            if (result) {
                checkDataForLogin()
            } else {
                showPostNotificationPermissionErrorDialog()
            }
        }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("onCreate ${intent.data}")
        // Injection must run before the next line reads viewModelFactory; if commonComponent is
        // null nothing is injected, and reading the lateinit field throws
        // UninitializedPropertyAccessException.
        MyApplication.commonComponent?.inject(this)
        // viewModel is typed in the base class, which is why later calls cast it back with as?
        // SplashViewModel.
        viewModel = ViewModelProvider(this, viewModelFactory).get(SplashViewModel::class.java)
        NewRelic.withApplicationToken("YOUR_NEW_RELIC_APP_TOKEN")
            .start(application)
        CrashManager.register(
            this,
            "YOUR_HOCKEYAPP_APP_ID",
            CustomCrashManager(userManager)
        )
        binding.activitySplashTxt.text = "  نسخه 4.6.1.1 "

        (viewModel as? SplashViewModel)?.loadObservable?.observe(
            this, object : ResourceObserver<LoginResponse?>(resources) {
                override fun onLoading(data: LoginResponse?) {}

                // An available update takes precedence: the dialog is shown and the activity
                // neither navigates nor finishes. Otherwise an incoming deep link is forwarded to
                // home, or home opens plainly, and the splash closes.
                override fun onSuccess(data: LoginResponse?) {
                    if (data!!.hasUpdate) {
                        showUpdateDialog(data.isForceUpdate, data.updateMessage, data.updateUrl)
                    } else {
                        val deeplink = intent.data
                        if (deeplink != null) {
                            forwardDeepLinkToHome(deeplink)
                        } else {
                            launchHome()
                        }
                        finish()
                    }
                }

                // 401 and 403 log the user out and open login; any other code shows the server
                // message, or a fixed fallback text when message is null.
                override fun onError(data: LoginResponse?, message: String?, code: Int) {
                    if (code == 401 || code == 403) {
                        LoginActivity.startAndLogout(this@SplashActivity, false)
                    } else {
                        ErrorDialog(this@SplashActivity, message ?: "خطای ارتباط با سرور").apply {
                            setOnDismissListener {
                                // Only ERROR_CODE_NETWORK_CONNECTION retries the login check when
                                // the dialog closes; other errors leave the user on this screen.
                                if (code == ApiConstants.ERROR_CODE_NETWORK_CONNECTION) {
                                    checkDataForLogin()
                                }
                            }
                        }.show()
                    }
                }
            }
        )
    }

    private fun launchHome() {
        IntentHelper.startActivity(this, HomeActivity.starter(this))
    }

    /**
     * Builds the home intent with the received Uri as its data; CLEAR_TASK together with NEW_TASK
     * clears the existing task, so home becomes its root.
     */
    private fun forwardDeepLinkToHome(intent: Uri) {
        val intent = Intent(this, HomeActivity::class.java).also {
            it.data = intent
            it.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        }
        startActivity(intent)
    }

    /**
     * Runs on every start, including the return from the location settings screen, so the checks
     * are repeated each time the user comes back.
     */
    override fun onStart() {
        super.onStart()
        if (isLocationEnabled()) {
            checkLocationPermission()
        } else {
            showLocationEnabledErrorDialog()
        }
    }

    private fun checkLocationPermission() {
        Dexter.withContext(this)
            .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
            .withListener(object : PermissionListener {

                override fun onPermissionRationaleShouldBeShown(
                    permission: PermissionRequest?,
                    token: PermissionToken?
                ) {
                    // Lets the system prompt go ahead without a separate rationale screen.
                    token?.continuePermissionRequest()
                }

                override fun onPermissionGranted(response: PermissionGrantedResponse) {
                    // Background location is a separate runtime permission from Android 10 (Q);
                    // below that, fine location alone leads to the login check.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        checkBackGroundLocationPermission()
                    } else {
                        checkDataForLogin()
                    }
                }

                // Any denial stops the chain at the error dialog.
                override fun onPermissionDenied(response: PermissionDeniedResponse) {
                    showPermissionErrorDialog()
                }

            }).check()
    }

    private fun checkBackGroundLocationPermission() {
        Dexter.withContext(this)
            .withPermission(
                Manifest.permission.ACCESS_BACKGROUND_LOCATION
            )
            .withListener(object : PermissionListener {

                override fun onPermissionRationaleShouldBeShown(
                    permission: PermissionRequest?,
                    token: PermissionToken?
                ) {
                    token?.continuePermissionRequest()
                }

                override fun onPermissionGranted(response: PermissionGrantedResponse) {
                    // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU);
                    // older devices go straight to the login check.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        checkForegroundNotificationPermission()
                    } else {
                        checkDataForLogin()
                    }
                }

                override fun onPermissionDenied(response: PermissionDeniedResponse) {
                    showPermissionErrorDialog()
                }

            }).check()
    }

    private fun checkForegroundNotificationPermission() {
        // When the permission is already held, the launcher is skipped and the chain continues
        // directly.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            checkDataForLogin()
        } else {
            requestPostNotificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    private fun showPostNotificationPermissionErrorDialog() {
        val dialog = ErrorDialog(
            context = this,
            dialogText = getString(R.string.request_for_postNotification)
        )
        dialog.setOnDismissListener {
            // The redirect to notification settings and the finish happen only on Android 13 and
            // later. This dialog is reached only through the launcher callback, which runs only on
            // those versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val intent = Intent(
                    Settings.ACTION_APP_NOTIFICATION_SETTINGS
                ).putExtra(
                    Settings.EXTRA_APP_PACKAGE,
                    this.packageName
                )
                this.startActivity(intent)
                finish()
            }
        }
        dialog.show()
    }

    private fun showPermissionErrorDialog() {
        val dialog = ErrorDialog(
            context = this,
            dialogText = getString(R.string.request_for_location)
        )
        // Opens this app's details page in system settings and closes the splash, so the chain
        // does not resume on this screen.
        dialog.setOnDismissListener {
            val intent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            );
            intent.data = Uri.parse("package:${this.packageName}")
            this.startActivity(intent)
            finish()
        }
        if (!dialog.isShowing) dialog.show()
    }

    private fun showLocationEnabledErrorDialog() {
        val dialog = ErrorDialog(
            context = this,
            dialogText = getString(R.string.request_for_location_enabled)
        )
        // There is no finish here: when the user comes back from location settings, onStart runs
        // again and rechecks isLocationEnabled.
        dialog.setOnDismissListener {
            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
        dialog.show()
    }

    private fun checkDataForLogin() {
        // Without a valid token, any incoming deep link is handed to deepLinkDispatcher before
        // login opens. With a token, the user is loaded and the result arrives through
        // loadObservable.
        if (!ValidatorHelper.isValidString(userManager.token)) {
            intent.data?.let {
                deepLinkDispatcher.dispatch(it, false)
            }
            startLoginActivity()
        } else {
            (viewModel as? SplashViewModel)?.loadUser()
        }
    }

    private fun startLoginActivity() {
        // Finishing removes the splash, so back navigation from login does not return here.
        LoginActivity.start(this, false, null)
        finish()
    }

    override val statusBarColor: Int
        get() = ContextCompat.getColor(this, R.color.colorPrimaryDark)

    override fun onCreateViewBinding(inflater: LayoutInflater): ActivitySplashBinding {
        return ActivitySplashBinding.inflate(inflater)
    }
}
