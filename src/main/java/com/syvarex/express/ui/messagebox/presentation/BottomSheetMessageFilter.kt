/*
 * Shows the message filters in a bottom sheet and reports the user's choice back to the screen
 * that opened it. When the user taps a filter that is not already selected, the filter is posted
 * under SELECTED_FILTER_RESULT_KEY, marked as selected, and the sheet is popped. Tapping the
 * current filter only closes the sheet. The adapter is built lazily from the injected use case, so
 * injection has to be complete before onBindingCreated first reads filterAdapter.
 */
package com.syvarex.express.ui.messagebox.presentation

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.syvarex.express.R
import com.syvarex.express.app.MyApplication
import com.syvarex.express.common.setNavigationResult
import com.syvarex.express.databinding.DialogBottomSheetMessageFilterBinding
import com.syvarex.express.ui.base.binding.BaseBindingBottomSheetDialogFragment
import com.syvarex.express.ui.messagebox.di.DaggerMessageBoxComponent
import com.syvarex.express.ui.messagebox.domain.model.MessageFilter
import com.syvarex.express.ui.messagebox.domain.usecase.GetMessageFiltersUsecase
import javax.inject.Inject

class BottomSheetMessageFilter : BaseBindingBottomSheetDialogFragment<DialogBottomSheetMessageFilterBinding>() {

    companion object {
        /**
         * The previous destination reads the chosen MessageFilter under this key.
         */
        const val SELECTED_FILTER_RESULT_KEY = "SELECTED_FILTER_RESULT_KEY"
    }

    @Inject
    lateinit var getMessageFiltersUsecase: GetMessageFiltersUsecase
    /**
     * This is lazy, so the use case is first called here, inside onBindingCreated. If the lateinit
     * field has not been injected by then, the access throws UninitializedPropertyAccessException.
     */
    private val filterAdapter by lazy {
        MessageFilterAdapter(
            messageFilters = getMessageFiltersUsecase.invoke()
        ) { messageFilter ->
            if (!messageFilter.isSelected) {
                setNavigationResult(
                    key = SELECTED_FILTER_RESULT_KEY,
                    result = messageFilter
                )
                MessageFilter.setAsSelected(messageFilter)
            }
            findNavController().popBackStack()
        }
    }

    override fun onBindingCreated(binding: DialogBottomSheetMessageFilterBinding) {
        super.onBindingCreated(binding)

        binding.dialogMessageFilterRclFilter.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = filterAdapter
        }

        binding.dialogMessageFilterImgClose.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The sheet opens fully expanded, and with dragging off it cannot be swiped down or
        // collapsed.
        return super.onCreateDialog(savedInstanceState).apply {
            (this as BottomSheetDialog).behavior.apply {
                isDraggable = false
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun injectDependencies() {
        DaggerMessageBoxComponent
            .builder()
            .commonComponent(MyApplication.commonComponent)
            .build()
            .inject(this)
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): DialogBottomSheetMessageFilterBinding {
        return DialogBottomSheetMessageFilterBinding.inflate(
            inflater,
            container,
            attachToParent
        )
    }

    override fun getTheme(): Int {
        return R.style.Theme_TransparentBottomSheetDialog
    }
}
