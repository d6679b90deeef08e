/*
 * Loads one quest by the questId navigation argument, veils the layout while loading, and renders
 * the details once the view model's state turns to Success. Load failures go to the activity-wide
 * ErrorSharedViewModel with a quest-details error code. A retry sent back through it with that
 * same code reloads the quest. show fills every view from a single QuestDetailUi, setting each
 * optional part's visibility from its flag or from whether its value is null.
 */
package com.syvarex.express.ui.quest.presentation.questdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvarex.express.R
import com.syvarex.express.app.MyApplication
import com.syvarex.express.databinding.FragmentQuestDetailBinding
import com.syvarex.express.di.ViewModelFactoryQualifier
import com.syvarex.express.di.ViewModelFactoryType
import com.syvarex.express.helper.NumberHelper.Companion.numericToPersianString
import com.syvarex.express.helper.commaSeparated
import com.syvarex.express.ui.base.binding.BaseBindingFragment
import com.syvarex.express.ui.common.fullpageerror.ErrorSharedViewModel
import com.syvarex.express.ui.common.fullpageerror.QUEST_DETAILS_CAN_NOT_LOAD_ERROR_CODE
import com.syvarex.express.ui.common.fullpageerror.makeErrorInfo
import com.syvarex.express.ui.quest.di.DaggerQuestComponent
import com.syvarex.express.ui.quest.presentation.mapper.MultiProgressIncentiveMapper
import com.syvarex.express.ui.quest.presentation.mapper.RemainingTimeMapper
import com.syvarex.express.ui.quest.presentation.model.QuestDetailUi
import com.syvarex.express.ui.quest.presentation.setQuestStatue
import com.syvarex.express.util.EventLogger
import com.syvarex.express.util.setVisible
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * One quest's details, opened with its questId from Home, the dashboard and the quest lists.
 */
class QuestDetailFragment : BaseBindingFragment<FragmentQuestDetailBinding>() {

    /**
     * The qualifier selects the factory for QuestDetailsViewModel among the
     * ViewModelProvider.Factory bindings.
     */
    @Inject
    @field:ViewModelFactoryQualifier(viewModelFactoryType = ViewModelFactoryType.QuestDetailsViewModel)
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var eventLogger: EventLogger

    private val args: QuestDetailFragmentArgs by navArgs()
    private val viewModel: QuestDetailsViewModel by viewModels { viewModelFactory }
    /**
     * Scoped to the activity, so errors and retries pass between this screen and whatever else
     * shares that activity.
     */
    private val errorSharedViewModel: ErrorSharedViewModel by activityViewModels()

    override fun injectDependencies() {
        // Builds the quest component over the common component. It must run before viewModel is
        // first read, since the delegate needs viewModelFactory.
        DaggerQuestComponent.builder()
            .commonComponent(MyApplication.commonComponent)
            .build()
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requests only on first creation. When the fragment is recreated with saved state, no new
        // request is sent and the view model's current state is used.
        if (savedInstanceState == null) viewModel.requestQuestDetails(args.questId)
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentQuestDetailBinding = FragmentQuestDetailBinding.inflate(inflater, container, attachToParent)

    override fun setupView(rootView: View) {
        binding.frgQuestToolbar.lytToolbarOneTvTitle.setText(R.string.quest_textToolbarTitle)
        binding.frgQuestToolbar.lytToolbarOneIvBack.setOnClickListener { findNavController().popBackStack() }
        binding.frgQuestDetailsRvExtraInfo.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun observeView(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycleScope.launch {
            // The retry collector is launched in its own coroutine because the state collection
            // below suspends for as long as the block runs; both stop when the view falls below
            // STARTED.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    errorSharedViewModel.retry.collect {
                        // Other screens may share the error view model, so only retries with this
                        // screen's code reload.
                        if (it.code == QUEST_DETAILS_CAN_NOT_LOAD_ERROR_CODE) viewModel.retryLoading(args.questId)
                    }
                }
                viewModel.questDetailsUiState.collect { state ->
                    when (state) {
                        QuestDetailsUiState.Loading -> binding.frgQuestDetailsVeilLayout.veil()
                        is QuestDetailsUiState.Error -> errorSharedViewModel.newError(
                            state.baseError.makeErrorInfo(QUEST_DETAILS_CAN_NOT_LOAD_ERROR_CODE)
                        )
                        is QuestDetailsUiState.Success -> {
                            binding.frgQuestDetailsVeilLayout.unVeil()
                            // Logged for every Success collected, which can repeat when collection
                            // restarts on returning to STARTED.
                            eventLogger.logOpenQuestDetails(state.questDetailUi.name)
                            show(state.questDetailUi)
                        }
                    }
                }
            }
        }
    }

    private fun show(quest: QuestDetailUi) = with(binding) {
        val context = requireContext()
        frgQuestDetailsTxtQuestName.text = quest.name
        frgQuestDetailsTxtQuestStatus.setQuestStatue(quest.status)
        frgQuestDetailsTxtQuestDate.text = quest.displayingDate
        frgQuestDetailsTxtQuestTime.text = quest.displayingTime

        // Visibility and text share one flag, so a hidden label keeps its old text.
        frgQuestDetailsTxtRemainingTime.setVisible(quest.shouldShowTimeUtilStarting)
        if (quest.shouldShowTimeUtilStarting)
            frgQuestDetailsTxtRemainingTime.text = getString(
                R.string.quest_textUntilStarting,
                RemainingTimeMapper.mapToPersianString(time = quest.millisUntilStarting, context = context)
            )
        frgQuestDetailsRemainingTime.setVisible(quest.shouldShowTimeUtilEnding)
        if (quest.shouldShowTimeUtilEnding)
            frgQuestDetailsRemainingTime.setRemainingTime(RemainingTimeMapper.map(quest.millisUntilEnding))

        // The arguments, in order, are the prize with comma grouping, the total trip count and the
        // quest type.
        frgQuestDetailsTxtProgressTitle.text = getString(
            R.string.quest_questDetails_total_prize, commaSeparated(quest.totalPrice), quest.totalTrips.toString(), quest.type
        )
        frgQuestDetailsTxtProgressCount.text = getString(R.string.quest_questDetails_total_step, quest.numberOfIncentives)
        frgQuestDetailsTxtProgressStep.setVisible(quest.isShowProgressText)
        frgQuestDetailsTxtProgressStep.text =
            getString(R.string.questItem_progress_text, quest.totalCompletedTrips, quest.totalTrips)
        frgQuestDetailsMultiProgressBar.setVisible(quest.shouldShowMultiProgressBar)
        // The bar list is replaced on each show, whether the bar is visible or not.
        frgQuestDetailsMultiProgressBar.setProgressBarList(MultiProgressIncentiveMapper.map(quest.incentives))
        frgQuestDetailsTxtStep.setVisible(quest.shouldShowActiveSteps)
        // The current step number goes through numericToPersianString before display.
        frgQuestDetailsTxtStep.text = quest.currentIncentiveIndex.numericToPersianString()

        // A null consideration hides the view and clears its text.
        frgQuestDetailsTxtConsideration.setVisible(quest.consideration != null)
        frgQuestDetailsTxtConsideration.text = quest.consideration?.getString(context)
        // One null check drives both the gain text and its icon.
        frgQuestDetailsTxtStepGain.setVisible(quest.earningText != null)
        frgQuestDetailsIvStepGain.setVisible(quest.earningText != null)
        frgQuestDetailsTxtStepGain.text = quest.earningText?.getString(context)

        // A null list counts as empty and hides the extra-info block; a new adapter replaces the
        // old one each time.
        val extraInfo = quest.extraDescriptions.orEmpty()
        frgQuestDetailsLytExtraInfo.setVisible(extraInfo.isNotEmpty())
        frgQuestDetailsRvExtraInfo.adapter = QuestExtraInfoAdapter(context, extraInfo)
    }
}
