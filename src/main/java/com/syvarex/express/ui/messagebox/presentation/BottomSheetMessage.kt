/*
 * Shows one message, taken from the navigation arguments, in a bottom sheet that opens fully
 * expanded and cannot be dragged. Once the view is bound, it fills in the title, content and
 * formatted time, logs the open event, and closes by popping the navigation back stack. While the
 * view is at least STARTED, it watches the activity-scoped view model's state and reports the
 * message as seen with its position in the loaded page. injectDependencies must have run before
 * binding, or reading the lateinit eventLogger throws.
 */
package com.syvarex.express.ui.messagebox.presentation

import android.app.Dialog
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.syvarex.express.R
import com.syvarex.express.app.MyApplication
import com.syvarex.express.databinding.DialogBottomSheetMessageBinding
import com.syvarex.express.ui.base.binding.BaseBindingBottomSheetDialogFragment
import com.syvarex.express.ui.messagebox.di.DaggerMessageBoxComponent
import com.syvarex.express.ui.messagebox.domain.model.Message
import com.syvarex.express.util.EventLogger
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import javax.inject.Inject

class BottomSheetMessage : BaseBindingBottomSheetDialogFragment<DialogBottomSheetMessageBinding>() {

    @Inject
    lateinit var eventLogger: EventLogger
    /**
     * Set in onCreate, so binding and the seen-tracking flow rely on running after it.
     */
    private lateinit var message: Message
    private val navArgs by navArgs<BottomSheetMessageArgs>()
    /**
     * Shared across the host activity, so seen updates reach the same state other screens of that
     * activity observe.
     */
    private val viewModel: MessageViewModel by activityViewModels()

    override fun getTheme(): Int {
        return R.style.Theme_TransparentBottomSheetDialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        message = navArgs.message
    }

    override fun onBindingCreated(binding: DialogBottomSheetMessageBinding) {
        super.onBindingCreated(binding)
        binding.dialogMessageTxtMessageTitle.text = message.title
        binding.dialogMessageTxtMessageContent.text = message.content
        binding.dialogMessageTxtMessageDateTime.text =
            message.timestamp.getDateTimeForMessageBox(requireContext())
        eventLogger.logOpenMessageDetails(message.title)
        binding.dialogMessageBtnClose.setOnClickListener {
            findNavController().popBackStack()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts from the
            // latest state when it returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Mark the message as seen once it shows up in the loaded list, passing its position
                viewModel.messageBoxUiState.map { messageBoxUiState ->
                    if (messageBoxUiState !is MessageBoxUiState.Messages.Content) {
                        // Uses the same -1 that indexOf returns for an absent id, so the filter
                        // below drops both cases alike.
                        return@map -1
                    }
                    val ids = messageBoxUiState.pagedMessage.data.map { it.id }
                    // Example: ids [7, 12, 30] with message id 12 gives 1, so seenMessage(message,
                    // 1) runs once; a repeated 1 is suppressed, but if a reload moves it to 2 it
                    // is reported again.
                    ids.indexOf(message.id)
                }.filter {
                    it != -1
                }.distinctUntilChanged().collect { index ->
                    viewModel.seenMessage(message, index)
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast throws if the base dialog is not a BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val behavior = dialog.behavior
        behavior.isDraggable = false
        // Opens at full height rather than the peek height, and with dragging off it cannot be
        // swiped away.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): DialogBottomSheetMessageBinding {
        // Inflates under AppTheme so the views resolve app attributes instead of the transparent
        // dialog theme from getTheme.
        return DialogBottomSheetMessageBinding.inflate(
            inflater.cloneInContext(
                ContextThemeWrapper(
                    activity,
                    R.style.AppTheme
                )
            ), container, attachToParent
        )
    }

    override fun injectDependencies() {
        val component = DaggerMessageBoxComponent.builder().commonComponent(
            MyApplication.commonComponent
        ).build()
        component.inject(this)
    }
}
