/*
 * Shows one page-by-page quest list whose statuses come from the subclass, which also fills the
 * empty layout. The view model's state flow is rendered as a veiled skeleton, an empty view,
 * appended pages or an error. A first-page error goes to the activity-wide ErrorSharedViewModel,
 * and a retry sent back with the matching code reloads page one. The adapter asks for later pages
 * through onLoadMore, gated by hasNextPage from the last successful page.
 */
package com.syvarex.express.ui.quest.presentation.questlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvarex.express.R
import com.syvarex.express.app.MyApplication
import com.syvarex.express.databinding.FragmentQuestListBinding
import com.syvarex.express.databinding.LayoutEmptyBinding
import com.syvarex.express.ui.base.binding.BaseBindingFragment
import com.syvarex.express.ui.common.fullpageerror.ErrorSharedViewModel
import com.syvarex.express.ui.common.fullpageerror.QUEST_FIRST_PAGE_CAN_NOT_LOAD_ERROR_CODE
import com.syvarex.express.ui.common.fullpageerror.makeErrorInfo
import com.syvarex.express.ui.quest.di.DaggerQuestComponent
import com.syvarex.express.ui.quest.domain.model.QuestStatus
import com.syvarex.express.util.errorhandling.toErrorMessage
import com.syvarex.express.util.setVisible
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * A tab of the quest dashboard: the paged quests of the statuses the subclass names.
 */
abstract class ListOfQuestFragment : BaseBindingFragment<FragmentQuestListBinding>() {

    @Inject
    lateinit var viewModelAssistedFactory: QuestListViewModelAssistedFactory

    private val viewModel: QuestListViewModel by viewModels {
        // The filters are read once, when the view model is first made, and each fragment instance
        // gets its own view model.
        viewModelAssistedFactory.create(getQuestStatusFilters())
    }

    private val errorSharedViewModel: ErrorSharedViewModel by activityViewModels()

    /**
     * Set from the last successful page. It stays false until one arrives, so no next page is
     * requested before that.
     */
    private var hasNextPage = false
    private var stateView: View? = null

    private val questAdapter by lazy {
        // onLoadMore returns whether more pages exist and sends a request only when one does;
        // postToRecyclerView defers adapter work to the RecyclerView's message queue.
        QuestAdapter(
            onLoadMore = {
                if (hasNextPage) viewModel.requestNextPage()
                hasNextPage
            },
            postToRecyclerView = { binding.frgQuestListRclQuests.getRecyclerView().post(it) },
            onQuestClicked = { quest ->
                findNavController().navigate(
                    QuestDashboardFragmentDirections.actionQuestDashboardFragmentToQuestDetailFragment(quest.id)
                )
            }
        )
    }

    abstract fun setupEmptyLayout(emptyLayout: LayoutEmptyBinding)

    abstract fun getQuestStatusFilters(): List<QuestStatus>

    override fun injectDependencies() {
        DaggerQuestComponent.builder()
            .commonComponent(MyApplication.commonComponent)
            .build()
            .inject(this)
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentQuestListBinding = FragmentQuestListBinding.inflate(inflater, container, attachToParent)

    override fun setupView(rootView: View) {
        binding.frgQuestListRclQuests.apply {
            setVeilLayout(R.layout.item_quest_skeleton)
            setLayoutManager(LinearLayoutManager(requireContext()))
            setAdapter(questAdapter)
            // Five skeleton rows fill the list while it is veiled.
            addVeiledItems(5)
        }
    }

    override fun observeView(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    errorSharedViewModel.retry.collect {
                        val failed = viewModel.questUiState.value as? QuestListUiState.Content.Error
                        // Retries only when the current state is an error on page 1 and the code
                        // is this list's.
                        if (it.code == QUEST_FIRST_PAGE_CAN_NOT_LOAD_ERROR_CODE && failed?.paginationKey == 1)
                            viewModel.retryLoadingFirstPage()
                    }
                }
                viewModel.questUiState.collect(::render)
            }
        }
    }

    private fun render(state: QuestListUiState) {
        val list = binding.frgQuestListRclQuests
        // Any empty view from the previous render is removed first, so at most one is ever
        // attached.
        stateView?.let { binding.statefulContainer.removeView(it) }
        stateView = null
        // An error with paginationKey 1 hides the list for the full-page error; with key 3 the
        // list stays and the error goes at its end.
        val isFirstPageError = state is QuestListUiState.Content.Error && state.paginationKey == 1
        list.setVisible(state !is QuestListUiState.Empty && !isFirstPageError)
        when (state) {
            QuestListUiState.Skeleton -> {
                // Clears earlier items before veiling, so a reload starts from an empty list.
                questAdapter.reset()
                list.veil()
            }
            QuestListUiState.Empty -> {
                list.unVeil()
                stateView = LayoutEmptyBinding.inflate(layoutInflater, binding.statefulContainer, true)
                    .also { setupEmptyLayout(it) }.root
            }
            // Nothing happens beyond the list visibility and empty-view removal above.
            QuestListUiState.Content.Loading -> Unit
            is QuestListUiState.Content.Success -> {
                list.unVeil()
                val page = state.pagedQuestItems
                hasNextPage = page.hasNext
                // Page indicator 1 replaces the items; 2 and later append.
                if (page.currentPageIndicator == 1) questAdapter.submitList(page.data)
                else questAdapter.addList(page.data)
            }
            is QuestListUiState.Content.Error -> {
                list.unVeil()
                if (isFirstPageError) {
                    errorSharedViewModel.newError(state.baseError.makeErrorInfo(QUEST_FIRST_PAGE_CAN_NOT_LOAD_ERROR_CODE))
                } else {
                    questAdapter.setErrorAtEndOfPage(true, state.baseError.toErrorMessage(requireContext()))
                }
            }
        }
    }
}
