/*
 * Lists messages page by page, opens one in the message sheet and opens the filter choice in the
 * filter sheet. observeView collects three flows of MessageViewModel, and render draws each list
 * state into either the recycler view or the internal container. More pages are requested through
 * the adapter's onLoadMore, gated by hasNextPage. A message to open may come from the intent as
 * the object, which setupView opens, or as an id, which is opened once a loaded page holds it.
 */
package com.syvarex.express.ui.messagebox.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvarex.express.R
import com.syvarex.express.app.MyApplication
import com.syvarex.express.common.getNavigationResultLiveData
import com.syvarex.express.databinding.FragmentMessageBoxBinding
import com.syvarex.express.databinding.ItemMessageErrorBinding
import com.syvarex.express.databinding.LayoutEmptyBinding
import com.syvarex.express.di.ViewModelFactoryQualifier
import com.syvarex.express.di.ViewModelFactoryType
import com.syvarex.express.ui.base.binding.BaseBindingFragment
import com.syvarex.express.ui.messagebox.di.DaggerMessageBoxComponent
import com.syvarex.express.ui.messagebox.domain.model.Message
import com.syvarex.express.ui.messagebox.domain.model.MessageFilter
import com.syvarex.express.util.errorhandling.toErrorMessage
import com.syvarex.express.util.setVisible
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The message list of MessageBoxActivity: paged messages, the filter sheet and the message sheet.
 */
class MessageBoxFragment : BaseBindingFragment<FragmentMessageBoxBinding>() {

    /**
     * viewModel reads this lazily on first access, so injectDependencies must have set it by then;
     * otherwise the lateinit access throws.
     */
    @Inject
    @field:ViewModelFactoryQualifier(viewModelFactoryType = ViewModelFactoryType.MessageViewModel)
    lateinit var viewModelFactory: ViewModelProvider.Factory

    // Activity-scoped, so the message sheet reads the same view model with activityViewModels().
    private val viewModel: MessageViewModel by activityViewModels { viewModelFactory }

    /**
     * Set from the last content page; onLoadMore requests a page only while this is true.
     */
    private var hasNextPage = false
    /**
     * This is read from the intent only on a fresh start, so a recreated fragment does not open
     * the message again, and it is cleared once opened.
     */
    private var messageToOpen: Message? = null
    private var messageIdToOpen: String? = null

    /**
     * Requests the next page only when one exists and returns that flag, so the adapter knows
     * whether more rows are coming; the click position is ignored.
     */
    private val messageAdapter by lazy {
        MessageAdapter(
            onLoadMore = {
                if (hasNextPage) viewModel.requestNextPage()
                hasNextPage
            },
            postToRecyclerView = { binding.actMessageBoxRclMessages.getRecyclerView().post(it) },
            onMessageClicked = { message, _ -> openMessage(message) }
        )
    }

    override fun injectDependencies() {
        DaggerMessageBoxComponent.builder()
            .commonComponent(MyApplication.commonComponent)
            .build()
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            // From a notification the message itself comes along; from a deep link only its id.
            val extras = requireActivity().intent.extras
            messageToOpen = extras?.getParcelable("MESSAGE_EXTRA_KEY")
            messageIdToOpen = extras?.getString("MESSAGE_ID_EXTRA_KEY")
        }
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentMessageBoxBinding = FragmentMessageBoxBinding.inflate(inflater, container, attachToParent)

    override fun setupView(rootView: View) {
        binding.actMessageBoxToolbar.lytToolbarOneTvTitle.setText(R.string.messageBox_title)
        binding.actMessageBoxToolbar.lytToolbarOneIvBack.setOnClickListener { requireActivity().finish() }
        binding.actMessageBoxTvFilter.setOnClickListener {
            findNavController().navigate(R.id.action_messageBoxFragment_to_bottomSheetMessageFilter)
        }
        binding.actMessageBoxRclMessages.apply {
            setVeilLayout(R.layout.item_message_skeleton)
            setLayoutManager(LinearLayoutManager(requireContext()))
            setAdapter(messageAdapter)
            // Ten skeleton rows are shown while the list is veiled, before the first page arrives.
            addVeiledItems(10)
        }
        // The filter choice returns as a navigation result; viewLifecycleOwner removes the
        // observer together with the view.
        getNavigationResultLiveData<MessageFilter>(BottomSheetMessageFilter.SELECTED_FILTER_RESULT_KEY)
            ?.observe(viewLifecycleOwner) { viewModel.onSelectFilter(it) }
        messageToOpen?.let {
            // Cleared before navigating, so a later setupView on a rebuilt view does not open the
            // same message again.
            messageToOpen = null
            openMessage(it)
        }
    }

    override fun observeView(lifecycleOwner: LifecycleOwner) {
        // repeatOnLifecycle cancels these collectors when the owner falls below STARTED and
        // restarts them when it is started again.
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.messageFilter.collect {
                        binding.actMessageBoxTvFilter.text = it.getTitle(requireContext())
                    }
                }
                launch {
                    // The update is applied only if that row still holds the same message id. If
                    // the list was reset or replaced in the meantime, for example so that position
                    // 3 now shows another message, the update is dropped.
                    viewModel.seenMessage.collect { (message, position) ->
                        if (messageAdapter.getContentItemOrNull(position)?.id == message.id)
                            messageAdapter.updateItem(message, position)
                    }
                }
                // collect suspends this block until the flow ends, so the other collectors must be
                // launched before it.
                viewModel.messageBoxUiState.collect(::render)
            }
        }
    }

    private fun render(state: MessageBoxUiState) {
        val internalContainer = binding.internalStatefulContainer
        internalContainer.removeAllViews()
        // The list stays visible for skeleton, loading, content and an error without a retry,
        // whose message goes at the end of the list. A retryable error and the empty state use the
        // container instead.
        val showsList = state is MessageBoxUiState.Skeleton || state is MessageBoxUiState.Messages.Content ||
            state is MessageBoxUiState.Messages.Loading ||
            (state is MessageBoxUiState.Messages.Error && state.retryAble == null)
        binding.actMessageBoxRclMessages.setVisible(showsList)
        internalContainer.setVisible(!showsList)
        when (state) {
            MessageBoxUiState.Skeleton -> {
                // Skeleton means a fresh load: the old rows are dropped and the skeleton rows are
                // shown.
                messageAdapter.reset()
                binding.actMessageBoxRclMessages.veil()
            }
            MessageBoxUiState.Messages.Loading -> Unit
            is MessageBoxUiState.Messages.Content -> {
                binding.actMessageBoxRclMessages.unVeil()
                val page = state.pagedMessage
                hasNextPage = page.hasNext
                // Page 1 replaces the list and later pages append to it. For example, indicator 1
                // submits the first rows, and indicator 2 adds its rows after them.
                if (page.currentPageIndicator == 1) messageAdapter.submitList(page.data)
                else messageAdapter.addList(page.data)
                // The id from the intent is compared with each message id as a string. If this
                // page lacks it, the id stays pending and later pages are checked too.
                messageIdToOpen?.let { id ->
                    page.data.firstOrNull { it.id.toString() == id }?.let {
                        messageIdToOpen = null
                        openMessage(it)
                    }
                }
            }
            is MessageBoxUiState.Messages.Error -> {
                binding.actMessageBoxRclMessages.unVeil()
                val errorMessage = state.baseError.toErrorMessage(requireContext())
                val retry = state.retryAble
                // Without a retry, the error becomes the adapter's end-of-page row under the rows
                // already loaded. With one, a full error view replaces the list, and its refresh
                // icon calls the retry.
                if (retry == null) {
                    messageAdapter.setErrorAtEndOfPage(true, errorMessage)
                } else {
                    ItemMessageErrorBinding.inflate(layoutInflater, internalContainer, true).apply {
                        itemMessageErrorTvErrorMessage.text = errorMessage
                        itemMessageErrorIvRefresh.setOnClickListener { retry() }
                    }
                }
            }
            is MessageBoxUiState.EmptyMessage -> {
                binding.actMessageBoxRclMessages.unVeil()
                LayoutEmptyBinding.inflate(layoutInflater, internalContainer, true)
                    .lytEmptyTvMessage.setText(R.string.messageBox_empty_text)
            }
        }
    }

    private fun openMessage(message: Message) {
        // The argument key "message" is the one BottomSheetMessageArgs.fromBundle reads, so the
        // two must change together.
        findNavController().navigate(
            R.id.action_messageBoxFragment_to_bottomSheetMessage,
            bundleOf("message" to message)
        )
    }
}
