/*
 * Hosts a Compose dashboard screen inside a view-binding dialog fragment and maps each screen
 * callback to an activity launch, a navigation action, an analytics event or a view model call.
 * The lateinit fields are filled by injectDependencies, and the view model is then built lazily
 * through the injected factory. Two sources drive the loading dialog: the view model's loading
 * flow and the logout LiveData. A logout result either sends the user to login or shows an error
 * dialog. Errors raised by the screen become a toast, and a blocked user is also sent to login.
 */
package com.syvarex.express.ui.dashboard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.syvarex.express.R
import com.syvarex.express.app.MyApplication
import com.syvarex.express.common.commonmodels.BaseError
import com.syvarex.express.databinding.FragmentDashboardBinding
import com.syvarex.express.dialogs.ErrorDialog
import com.syvarex.express.manager.UserManager
import com.syvarex.express.network.ResourceObserver
import com.syvarex.express.ui.base.binding.BaseBindingDialogFragment
import com.syvarex.express.ui.component.ExpressComposeSettings
import com.syvarex.express.ui.earning.EarningActivity
import com.syvarex.express.ui.login.LoginActivity
import com.syvarex.express.ui.messagebox.presentation.MessageBoxActivity
import com.syvarex.express.ui.profile.ProfileActivity
import com.syvarex.express.ui.profile.bikerissues.presentation.BikerIssueActivity
import com.syvarex.express.ui.support.BikerSupportActivity
import com.syvarex.express.util.EventLogger
import com.syvarex.express.util.errorhandling.toErrorMessage
import com.syvarex.express.util.navigateSafeFrom
import javax.inject.Inject
import kotlinx.coroutines.launch

internal class DashboardFragment : BaseBindingDialogFragment<FragmentDashboardBinding>() {
    @Inject
    lateinit var eventLogger: EventLogger

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var userManager: UserManager

    /**
     * viewModels is lazy, so the first read of viewModel uses viewModelFactory; reading it before
     * injection has set that field throws UninitializedPropertyAccessException.
     */
    internal val viewModel: DashboardViewModel by viewModels { viewModelFactory }

    override fun injectDependencies() {
        // commonComponent is nullable, and a null component injects nothing, leaving every
        // lateinit field unset.
        MyApplication.commonComponent?.inject(this)
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentDashboardBinding = FragmentDashboardBinding.inflate(inflater, container, attachToParent)

    override fun observeView(viewLifecycleOwner: LifecycleOwner) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the fragment is at least STARTED and restarts on each
            // return. Because it is launched in the view lifecycle scope, it also ends when the
            // view is destroyed.
            this@DashboardFragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.loading.collect { isLoading ->
                    if (isLoading) {
                        showLoadingDialog("DashboardFragment")
                    } else {
                        hideLoadingDialog("DashboardFragment")
                    }
                }
            }
        }
    }

    override fun setupView(rootView: View) {
        super.setupView(rootView)
        binding.actProfileCv.setContent {
            // collectAsState turns each of the three flows into Compose state, so DashboardScreen
            // recomposes whenever any one of them emits.
            val messageHistoryUnseenCount by viewModel.unseenMessagesCount.collectAsState()
            val dashboardUiState by viewModel.dashboardUiState.collectAsState()
            val questCount by viewModel.questCount.collectAsState()

            ExpressComposeSettings {
                DashboardScreen(
                    dashboardUiState = dashboardUiState,
                    questUiState = questCount,
                    messageBoxUiState = messageHistoryUnseenCount,
                    onDashboardCloseClicked = { findNavController().popBackStack() },
                    onProfileClicked = { activity?.let { ProfileActivity.start(it) } },
                    onEarningClicked = {
                        activity?.let {
                            // This event is logged only when an activity is attached. The club and
                            // message box handlers call requireActivity instead, which throws when
                            // the fragment is detached.
                            eventLogger.logFinanceOpenTransactionFromProfile()
                            EarningActivity.start(it)
                        }
                    },
                    onSupportClicked = { activity?.let { BikerIssueActivity.start(it) } },
                    onClubClicked = { thirdPartyUrl ->
                        eventLogger.logProfileClickBikerClub()
                        BikerSupportActivity.start(requireActivity(), thirdPartyUrl)
                    },
                    onQuestClicked = {
                        findNavController().navigateSafeFrom(R.id.dashboardFragment) {
                            navigate(DashboardFragmentDirections.actionDashboardFragmentToQuestDashboardFragment())
                        }
                    },
                    onMessageBoxClicked = {
                        MessageBoxActivity.start(requireActivity())
                        eventLogger.logOpenMessageBox()
                    },
                    onLogoutClicked = {
                        eventLogger.logProfileSignOut()
                        viewModel.logoutUser()
                    },
                    onErrorHappened = {
                        handleError(it)
                    },
                    onTrainingHubClicked = {
                        BikerSupportActivity.start(requireActivity(), it)
                    }
                )
            }
        }
    }

    private fun handleError(data: BaseError) {
        // A blocked user is sent to login and logged out, but execution continues, so the toast
        // below is shown as well.
        if (data is BaseError.BlockedUser) {
            LoginActivity.startAndLogout(requireActivity())
        }
        Toast.makeText(
            context,
            context?.let { data.toErrorMessage(it) } ?: getString(R.string.error),
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun observe(lifecycleOwner: LifecycleOwner) {
        super.observe(lifecycleOwner)
        // The three overrides below handle the logout result. Each outcome hides or shows the same
        // tagged loading dialog used by the loading flow.
        viewModel.logoutObservable.observe(lifecycleOwner, object : ResourceObserver<Any?>(resources) {
            override fun onSuccess(data: Any?) {
                hideLoadingDialog("DashboardFragment")
                // A successful logout clears the session through LoginActivity, but only if an
                // activity is still attached.
                activity?.let { LoginActivity.startAndLogout(it) }
            }

            override fun onLoading(data: Any?) {
                showLoadingDialog("DashboardFragment")
            }

            override fun onError(
                data: Any?,
                message: String?,
                code: Int,
            ) {
                hideLoadingDialog("DashboardFragment")
                // A 403 is handled like a successful logout and sends the user to login. Any other
                // code shows a dialog only when a message exists, so a null message ends silently
                // once the loading dialog is hidden.
                if (code == 403) {
                    activity?.let { LoginActivity.startAndLogout(it) }
                } else if (message != null) {
                    context?.let { ErrorDialog(it, message).show() }
                }
            }
        })
    }
}
