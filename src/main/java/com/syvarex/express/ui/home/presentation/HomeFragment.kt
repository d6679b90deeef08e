/*
 * Runs the biker home screen: a map, an on/off status switch, a manual refresh button, message box
 * and dashboard entry points and several Compose overlays. View clicks go to HomeViewModel, and
 * its state is drawn back into the binding. Dependencies are injected before use and the map
 * manager is built in onViewCreated. observeView then subscribes to the orders LiveData and a set
 * of flows, each restarted by repeatOnLifecycle at STARTED, CREATED or RESUMED. Any trip in the
 * orders response puts a CurrentOrderFragment in the child container, and no trips clears the
 * markers and pops it; location results switch GPS and connection banners and can log the user
 * out.
 */
package com.syvarex.express.ui.home.presentation

import android.app.Activity
import android.content.res.Resources
import android.os.Bundle
import android.os.SystemClock
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.collectAsState
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.syvarex.express.R
import com.syvarex.express.app.MyApplication
import com.syvarex.express.common.commonmodels.BaseResponse
import com.syvarex.express.common.commonmodels.isBlockedUser
import com.syvarex.express.databinding.FragmentHomeBinding
import com.syvarex.express.databinding.LayoutManualRefreshHintBinding
import com.syvarex.express.dialogs.ComposeDialog
import com.syvarex.express.dialogs.DialogType
import com.syvarex.express.dialogs.ErrorDialog
import com.syvarex.express.manager.LocationUtility
import com.syvarex.express.manager.UserManager
import com.syvarex.express.model.Cheat
import com.syvarex.express.network.ResourceObserver
import com.syvarex.express.network.response.allTrips
import com.syvarex.express.network.response.getAssignedTrips
import com.syvarex.express.repository.UserRepository
import com.syvarex.express.ui.base.binding.BaseBindingFragment
import com.syvarex.express.ui.component.ExpressComposeSettings
import com.syvarex.express.ui.home.domain.model.BikerStatus
import com.syvarex.express.ui.locationInaccuracyWarning.LocationInaccuracyWarningFragment
import com.syvarex.express.ui.login.LoginActivity
import com.syvarex.express.ui.messagebox.presentation.MessageBoxActivity
import com.syvarex.express.ui.order.presentation.trip.CurrentOrderFragment
import com.syvarex.express.util.EventLogger
import com.syvarex.express.util.OnBoardingEnum
import com.syvarex.express.util.Utils
import com.syvarex.express.util.dp
import com.syvarex.express.util.navigateSafeFrom
import com.syvarex.express.util.onBoardingPromptTarget
import com.syvarex.express.util.runAfterDelayIfAtLeastStarted
import com.syvarex.express.util.setVisible
import com.syvarex.express.util.toGone
import com.syvarex.express.util.errorhandling.toErrorMessage
import com.syvarex.express.util.navigation.replaceSingleTop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

class HomeFragment : BaseBindingFragment<FragmentHomeBinding>() {
    /**
     * Consumed by the viewModels delegate below, so it must be injected before viewModel is first
     * read.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var eventLogger: EventLogger

    @Inject
    lateinit var locationUtility: LocationUtility

    /**
     * Built anew in every onViewCreated; reading it before the first view exists throws, since it
     * is lateinit.
     */
    internal lateinit var mapboxManager: HomeMapboxManager

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var userRepository: UserRepository

    override fun injectDependencies() {
        // With a null commonComponent the safe call skips injection, and every lateinit field
        // above stays unset until first access throws.
        MyApplication.commonComponent?.inject(this)
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentHomeBinding = FragmentHomeBinding.inflate(inflater, container, attachToParent)

    /**
     * Created lazily through the injected factory and scoped to this fragment, so it outlives view
     * recreation.
     */
    internal val viewModel: HomeViewModel by viewModels { viewModelFactory }

    /**
     * Launchers must be registered before the fragment is STARTED, which is why this is a property
     * initializer. Only RESULT_OK is handled, and a missing extra reaches the view model as null.
     */
    internal val resultToolTipMessage = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val tooltipMessage = result.data?.getStringExtra(BIKER_CLUB_TOOLTIP_MESSAGE)
            viewModel.pushBikerClubToolTipMessage(tooltipMessage)
        }
    }

    /**
     * Any result other than RESULT_OK leaves the training-hub state untouched.
     */
    internal val resultOnboarding =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) viewModel.bikerOnBoardingTrainingHubFinished()
        }

    companion object {
        const val BIKER_CLUB_TOOLTIP_MESSAGE = "BIKER_CLUB_TOOLTIP_MESSAGE"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is owned by this fragment, so it only intercepts back while the fragment is
        // at least STARTED. With 0 or 1 child entries the activity finishes; with 2 or more one
        // entry is popped. For example, when only CurrentOrderFragment is stacked, back closes the
        // activity instead of leaving an empty container.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (childFragmentManager.backStackEntryCount <= 1) {
                requireActivity().finish()
            } else {
                childFragmentManager.popBackStack()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = super.onCreateView(inflater, container, savedInstanceState)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Gets the fragment's own lifecycle rather than viewLifecycleOwner's.
        mapboxManager = HomeMapboxManager(
            mapView = binding.actHomeMapView,
            lifecycle = lifecycle,
        )

        binding.actHomeIvDashboard.setOnClickListener {
            findNavController().navigateSafeFrom(R.id.ordersFragment, DashboardNavigator)
        }

        binding.actHomeIvMessageBox.setOnClickListener {
            MessageBoxActivity.start(requireActivity())
            eventLogger.logOpenMessageBox()
        }

        // load imageUrl biker to dashboard icon
        userManager.imageBiker?.let { imageUrl ->
            if (imageUrl.isNotEmpty()) {
                // Coil shows the grey icon while loading and on failure, and circle-crops the
                // loaded picture; a null or empty URL skips the request and leaves the layout's
                // image.
                binding.actHomeIvDashboard.let { imageViewIcon ->
                    Coil.imageLoader(imageViewIcon.context)
                        .enqueue(
                            ImageRequest.Builder(imageViewIcon.context)
                                .data(imageUrl)
                                .target(imageViewIcon).apply {
                                    error(R.drawable.svg_dashboard_icon_grey)
                                    transformations(CircleCropTransformation())
                                    placeholder(R.drawable.svg_dashboard_icon_grey)
                                }.build(),
                        )
                }
            }
        }

        binding.frgHomeLytGPSStatus.container.setOnClickListener {
            LocationInaccuracyWarningFragment
                .newInstance()
                .show(parentFragmentManager, "LocationInaccuracyWarningFragment")
        }

        // isChecked is captured when the switch toggles, so after the 250 ms delay
        // toggleBikerStatus receives that value even if the switch moved again; each toggle
        // schedules its own call.
        binding.actHomeSwitch.setOnToggledListener { _, isChecked ->
            binding.actHomeSwitch.postDelayed({
                toggleBikerStatus(isChecked)
            }, 250)
        }

        // set manual refresh click
        binding.actHomeFabManualRefresh.setOnClickListener {
            // Clicks stay disabled until the manual refresh state turns them back on, so a second
            // tap cannot start an overlapping refresh. The map recentres while the orders reload.
            binding.actHomeFabManualRefresh.isClickable = false
            // The lambda passed here recentres the map while the view model reloads the orders.
            viewModel.manualRefresh {
                updateMapWithLastKnownLocation()
            }
        }

        binding.actHomeFabManualRefresh.setOnLongClickListener {
            // Returning true consumes the long press, so the click listener does not also start a
            // refresh.
            showManualRefreshHint()
            return@setOnLongClickListener true
        }

        binding.frgHomeGeneralComposeContainer.setContent {
            ExpressComposeSettings {
                // collectAsState turns the error flow into Compose state, so the dialog recomposes
                // on each emission.
                BikerStatusErrorDialog(viewModel.bikerStatusError.collectAsState(), this@HomeFragment)
            }
        }

        binding.frgHomeCcAuthenticationFailedError.setContent {
            AuthenticationFailedErrorContent()
        }

        binding.frgHomeCcManualLocationDialog.setContent {
            ExpressComposeSettings {
                GpsIssueCard(this@HomeFragment)
            }
        }
    }

    private fun toggleBikerStatus(isChecked: Boolean) {
        // Cheats are looked up only when switching on; switching off never consults them.
        val userCheats: Cheat? =
            if (isChecked) Utils.getUserCheats(userRepository, requireContext()) else null
        // A valid cheat overrides the user's choice: the dialog is shown and OFF is sent even
        // though ON was requested. A null message falls back to a fixed text.
        if (userCheats != null && userCheats.isValid()) {
            userCheats.apply {
                val type = DialogType.SingleActionDialog(
                    dialogTitle = getString(R.string.ChangeStatusDialog_title),
                    dialogText = getMessage() ?: "به دلیل تقلب قابل انجام نیست",
                    onActionButtonClicked = CheatDialogDismissAction(this, this@HomeFragment),
                    buttonLabel = getString(R.string.understood),
                    onClose = CheatDeveloperOptionsAction(this, this@HomeFragment),
                )
                val dialog = ComposeDialog(type)
                dialog.show(childFragmentManager, "ERROR_DIALOG_TAG")
                // Sent right after the dialog is shown, not after it is dismissed.
                viewModel.changeStatus(BikerStatus.OFF)
            }
        } else {
            viewModel.changeStatus(
                if (isChecked) {
                    BikerStatus.ON
                } else {
                    BikerStatus.OFF
                },
            )
        }
    }

    private fun showManualRefreshHint() {
        val hint = LayoutManualRefreshHintBinding.inflate(LayoutInflater.from(requireContext()))
        val popupWindow = PopupWindow(requireContext()).apply {
            contentView = hint.root
            isOutsideTouchable = true
            // Width is the screen width minus 32dp and x is 16dp, leaving 16dp on each side; on a
            // 1080 px screen at density 3 that is 984 px wide at x = 48.
            width = Resources.getSystem().displayMetrics.widthPixels - 32.dp
            height = 54.dp
            animationStyle = android.R.style.Animation_Toast
            setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.popup_window_transparent))
        }
        hint.manualRefreshHintIvClose.setOnClickListener { popupWindow.dismiss() }

        popupWindow.showAtLocation(
            binding.actHomeFabManualRefresh,
            Gravity.NO_GRAVITY,
            16.dp,
            binding.actHomeFabManualRefresh.top - popupWindow.height,
        )
    }

    internal fun updateUnseenMessagesCountBadge(unreadMessagesCount: Int?) {
        // A null count is shown as 0.
        binding.frgHomeBadgeView.setBadgeCount(unreadMessagesCount ?: 0, UnseenMessagesCountText)
    }

    override fun observeView(viewLifecycleOwner: LifecycleOwner) {
        super.observeView(viewLifecycleOwner)
        // This observer is bound to viewLifecycleOwner, like the flows below.
        viewModel.ordersObservable.observe(viewLifecycleOwner) {
            // Blocked users are logged out; any other error opens an ErrorDialog. Loading changes
            // nothing.
            when (it) {
                is BaseResponse.Error -> {
                    Timber.d("Error calling trips api : $it")
                    if (it.isBlockedUser) {
                        LoginActivity.startAndLogout(requireActivity())
                    } else {
                        val error = it.error
                        ErrorDialog(
                            requireContext(),
                            error.toErrorMessage(requireContext()),
                        ).show()
                    }
                }
                BaseResponse.Loading -> {
                }
                is BaseResponse.Success -> {
                    it.data?.let { orderResponse ->
                        binding.actHomeFabManualRefresh.setVisible(orderResponse.getAssignedTrips().isEmpty())
                        // Any trip hides the refresh progress and the manual location card and
                        // puts CurrentOrderFragment on top under its tag.
                        if (orderResponse.allTrips().isNotEmpty()) {
                            binding.actHomePbManualRefresh.toGone()
                            binding.frgHomeCcManualLocationDialog.toGone()
                            val fragment = CurrentOrderFragment()
                            childFragmentManager.replaceSingleTop(fragment, "CurrentOrderFragment")
                        } else {
                            mapboxManager.removeMarkers()
                            childFragmentManager.findFragmentById(R.id.act_home_frgContainer)?.let {
                                // Flag 1 is FragmentManager's inclusive pop, removing the named
                                // entry and all above it; it runs only when the container holds a
                                // fragment.
                                childFragmentManager.popBackStackImmediate("CurrentOrderFragment", 1)
                            }
                        }
                    }
                }
            }
        }

        // Each collector runs in its own coroutine so one suspending collect cannot block the
        // others; all are cancelled on stop and restarted on start.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Null income states are dropped before reaching the collector.
                launch { viewModel.homeIncomeStatus.filterNotNull().collect(IncomeStateCollector(this@HomeFragment)) }
                launch { observeBikerStatus() }
                launch { observeBikerAuthenticationState() }
                launch { observeManualRefreshState() }
                launch { observeManualRefreshButton() }
                launch { observeTripsActiveTripState() }
                launch { observeUnseenMessagesCount() }
                launch { observeToast() }
                launch { observeBikerClubOnBoardingStatus() }
                launch { observeBikerOnBoardingTrainingHub() }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // CREATED (not STARTED) keeps the tooltip updating while the view is stopped.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                observeBikerClubToolTip()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Tied to the RESUMED window, so it is cancelled when the fragment pauses and restarted
            // on resume.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                listenForSelfDeclarationDialog()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Not wrapped in repeatOnLifecycle, so it runs until the view lifecycle is destroyed.
            observeQuestNotifyTrip(viewLifecycleOwner)
        }
        // Registered with the fragment itself as owner, not viewLifecycleOwner.
        observeLocation()
    }

    internal fun handleSelfDeclarationDialogVisibility(show: Boolean) {
        // True only when the last value is Success with a non-empty assignedTrips; Loading, Error,
        // no value or null data all count as having none.
        val hasAssignedTrips = with(viewModel.ordersObservable.value) {
            this is BaseResponse.Success && this.data?.assignedTrips?.isNotEmpty() == true
        }
        Timber.d("should show dialog ${show && !hasAssignedTrips}")

        // Show the dialog only if not busy with assigned trips
        binding.frgHomeCcManualLocationDialog.isVisible = show && !hasAssignedTrips
    }

    private fun observeLocation() {
        locationUtility.observe(
            this,
            object : ResourceObserver<LocationUtility.UpdateLocationInfo>(resources) {
                override fun onLoading(data: LocationUtility.UpdateLocationInfo?) {}

                override fun onError(
                    data: LocationUtility.UpdateLocationInfo?,
                    message: String?,
                    code: Int,
                ) {
                    // -200 shows the GPS banner and hides the connection one; -100 does the
                    // reverse and starts the chronometer; 401 and 403 log out, passing false and
                    // true; any other code leaves the views as they are.
                    when (code) {
                        -200 -> {
                            binding.frgHomeLytGPSStatus.container.visibility = View.VISIBLE
                            binding.frgHomeLytConnectionStatus.container.visibility = View.GONE
                        }
                        -100 -> {
                            binding.frgHomeLytGPSStatus.container.visibility = View.GONE
                            binding.frgHomeLytConnectionStatus.container.visibility = View.VISIBLE
                            // Without a last successful ping the base is one second ago, so the
                            // chronometer starts at 00:01 rather than 00:00.
                            binding.frgHomeLytConnectionStatus.chrnTimeSinceConnection.base =
                                data?.lastSuccessPing ?: SystemClock.elapsedRealtime().minus(1000)
                            binding.frgHomeLytConnectionStatus.chrnTimeSinceConnection.start()
                        }
                        401 -> LoginActivity.startAndLogout(requireActivity(), false)
                        403 -> LoginActivity.startAndLogout(requireActivity(), true)
                    }
                }

                // Success hides both banners and stops the chronometer started for code -100.
                override fun onSuccess(data: LocationUtility.UpdateLocationInfo?) {
                    binding.frgHomeLytConnectionStatus.container.visibility = View.GONE
                    binding.frgHomeLytGPSStatus.container.visibility = View.GONE
                    binding.frgHomeLytConnectionStatus.chrnTimeSinceConnection.stop()
                }
            },
        )
    }

    internal fun handleUserStatus(isActive: Boolean) {
        binding.actHomeSwitch.setOn(isActive)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the prompt chain is rebuilt each time.
        setupOnBoarding()
    }

    private fun setupOnBoarding() {
        // Waits 1000 ms and runs only if the view is at least STARTED by then.
        viewLifecycleOwner.runAfterDelayIfAtLeastStarted(1000) {
            val activeBikerPromptBuilder = binding.actHomeSwitch.onBoardingPromptTarget(
                requireActivity(),
                OnBoardingEnum.ActiveBikerBtn,
            )
            val dailyIncomePromptBuilder = binding.frgHomeCcDailyIncome.onBoardingPromptTarget(
                requireActivity(),
                OnBoardingEnum.DailyIncome,
            )
            val dashboardPromptBuilder = binding.actHomeIvDashboard.onBoardingPromptTarget(
                requireActivity(),
                OnBoardingEnum.DashboardBtn,
            )
            // Show the next prompt once the current one reaches state 6
            activeBikerPromptBuilder.setSequenceListener { _, state ->
                if (state == 6) {
                    dailyIncomePromptBuilder.show()
                }
            }
            dailyIncomePromptBuilder.setSequenceListener { _, state ->
                if (state == 6) {
                    dashboardPromptBuilder.show()
                }
            }
            // Requires an attached fragment and an empty child back stack, so no prompts appear
            // over a current order. The conditions short-circuit: show() on the biker prompt is
            // called first, the daily-income show() only if that returned null, and the dashboard
            // prompt is shown directly only when both returned null.
            if (activity != null && isAdded && childFragmentManager.backStackEntryCount == 0 &&
                activeBikerPromptBuilder.show() == null &&
                dailyIncomePromptBuilder.show() == null
            ) {
                dashboardPromptBuilder.show()
            }
        }
    }
}
