/*
 * Hosts the home screen's navigation graph and reacts to app-wide signals. On creation it injects
 * dependencies, finds the NavController, opens the message box for a notification message and
 * routes any deep link. It then attaches four observers: biker status starts or stops
 * ReportLocationService, order responses show errors or feed crisis checks back to the view model,
 * crisis messages show a CrisisDialog, and shared errors navigate to the full-page error screen.
 * Three observers read viewModel, which initializeViewModel sets; observeError reads
 * navController, which onCreate sets first. New intents reuse the deep-link and message-box
 * handling.
 */
package com.syvarex.express.ui.home.presentation

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.syvarex.core.deeplink.DeepLinkDispatcher
import com.syvarex.express.R
import com.syvarex.express.app.MyApplication
import com.syvarex.express.common.commonmodels.BaseError
import com.syvarex.express.common.commonmodels.BaseResponse
import com.syvarex.express.databinding.ActivityHomeBinding
import com.syvarex.express.dialogs.CrisisDialog
import com.syvarex.express.dialogs.ErrorDialog
import com.syvarex.express.service.ReportLocationService
import com.syvarex.express.ui.base.binding.BaseBindingActivity
import com.syvarex.express.ui.common.fullpageerror.ErrorSharedViewModel
import com.syvarex.express.ui.common.fullpageerror.FullPageErrorFragmentDirections
import com.syvarex.express.ui.home.domain.model.BikerStatus
import com.syvarex.express.ui.login.LoginActivity
import com.syvarex.express.ui.messagebox.domain.model.Message
import com.syvarex.express.ui.messagebox.presentation.MessageBoxActivity
import com.syvarex.express.util.EventLogger
import com.syvarex.express.util.errorhandling.toErrorMessage
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

class HomeActivity : BaseBindingActivity<ActivityHomeBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var deepLinkDispatcher: DeepLinkDispatcher

    @Inject
    lateinit var eventLogger: EventLogger

    /**
     * Created with the default factory and scoped to this activity, unlike viewModel, which comes
     * from the injected factory.
     */
    private val errorSharedViewModel by viewModels<ErrorSharedViewModel>()

    /**
     * Stays null until initializeViewModel runs; every observer reaches it through ?. calls, so
     * while it is null they attach nothing.
     */
    private var viewModel: HomeViewModel? = null
    private lateinit var navController: NavController

    override fun onCreateViewBinding(inflater: LayoutInflater): ActivityHomeBinding {
        val binding = ActivityHomeBinding.inflate(inflater)
        return binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before any injected field is read below.
        MyApplication.commonComponent?.inject(this)

        // Clear any system UI visibility flags
        this.window.decorView.systemUiVisibility = 0
        actionBar?.show()

        super.onCreate(savedInstanceState)
        Timber.d("onCreate with intent %s", intent.data)
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Must be assigned before observeError starts collecting, because its collector reads
        // navController.
        navController = navHostFragment.findNavController()

        // For a notification launch, the Message title is logged and the Message is forwarded to
        // MessageBoxActivity under the same key; a missing or null parcel is ignored.
        if (intent.hasExtra("MESSAGE_EXTRA_KEY")) {
            val message = intent.getParcelableExtra<Message>("MESSAGE_EXTRA_KEY")
            if (message != null) {
                eventLogger.logOpenMessageBoxNotification(message.title)
                MessageBoxActivity.start(this, bundleOf("MESSAGE_EXTRA_KEY" to message))
            }
        }
        handleDeepLink()

        observeBikerStatus()
        observeOrderManager()
        observeCrisisMessage()
        observeError()
    }

    /**
     * When data is present it is dispatched now; without data, resumePendingDeepLink is called
     * instead.
     */
    private fun handleDeepLink() {
        if (intent.data != null) {
            deepLinkDispatcher.dispatch(intent.data)
        } else {
            deepLinkDispatcher.resumePendingDeepLink()
        }
    }

    private fun observeError() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collection restarts each time the activity reaches STARTED and is cancelled when
                // it drops below, so errors are handled only while the screen is visible.
                errorSharedViewModel.error.collect { error ->
                    Timber.d("before checking id of fullPageErrorFragment")
                    // Skips navigation when the full-page error screen is already the current
                    // destination, so repeated errors do not stack copies of it on the back stack.
                    if (navController.currentDestination?.id != R.id.fullPageErrorFragment) {
                        Timber.d("after checking id of fullPageErrorFragment")
                        val directions =
                            FullPageErrorFragmentDirections.actionGlobalFullPageErrorFragment(
                                error
                            )
                        navController.navigate(directions)
                    }
                }
            }
        }
    }

    private fun observeCrisisMessage() {
        // The LiveData observer is tied to this activity's lifecycle; each emitted crisis message
        // opens a new dialog.
        viewModel?.crisisMessageObservable?.observe(this) {
            val okMessage = getString(R.string.understood)
            CrisisDialog(this, it, okMessage).show()
        }
    }

    private fun observeOrderManager() {
        viewModel?.ordersObservable?.observe(this) { response ->
            when (response) {
                is BaseResponse.Error -> {
                    hideLoadingDialog("OrdersResponse")

                    // A BlockedUser error logs the user out through LoginActivity instead of
                    // showing a dialog; other errors show ErrorDialog with the mapped message, or
                    // with the fixed fallback text when toErrorMessage returns null.
                    if (response.error is BaseError.BlockedUser) {
                        LoginActivity.startAndLogout(this)
                    } else {
                        ErrorDialog(
                            this,
                            response.error.toErrorMessage(this) ?: "\u062e\u0637\u0627"
                        )
                            .show()
                    }
                }
                // Loading needs no action here.
                BaseResponse.Loading -> {
                }
                is BaseResponse.Success -> {
                    // The priceCrisis value goes back to the view model; it is null when the
                    // response data is null.
                    viewModel?.checkCrisis(response.data?.priceCrisis)
                }
            }
        }
    }

    private fun observeBikerStatus() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // ON starts and OFF stops the location reporting service; any other status leaves
                // the service as it is.
                viewModel?.bikerStatus?.collect {
                    when (it) {
                        BikerStatus.ON -> ReportLocationService.start(this@HomeActivity)
                        BikerStatus.OFF -> ReportLocationService.stop(this@HomeActivity)
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Uses the injected factory, so this must run after the inject call at the start of onCreate.
     */
    override fun initializeViewModel() {
        super.initializeViewModel()
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(HomeViewModel::class.java)
    }

    companion object {

        /**
         * Builds an explicit intent only; the caller decides how to start it.
         */
        fun starter(activity: AppCompatActivity): Intent {
            return Intent(activity, HomeActivity::class.java)
        }
    }

    /**
     * Unlike onCreate, a new intent without data does not resume a pending deep link; only present
     * data is dispatched. The activity's intent property is not replaced here, so handleDeepLink
     * would still read the original intent.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        Timber.d("onNewIntent is called with %s", intent?.data)
        intent?.data?.let {
            deepLinkDispatcher.dispatch(it)
        }

        if (intent?.hasExtra("MESSAGE_EXTRA_KEY") == true) {
            val message = intent.getParcelableExtra<Message>("MESSAGE_EXTRA_KEY")
            if (message != null) {
                eventLogger.logOpenMessageBoxNotification(message.title)
                MessageBoxActivity.start(this, bundleOf("MESSAGE_EXTRA_KEY" to message))
            }
        }
    }

    override fun onBackPressed() {
        // Back pops the navigation graph first; only when navigateUp has nothing to pop does the
        // default activity back handling run.
        if (!navController.navigateUp()) {
            super.onBackPressed()
        }
    }
}
