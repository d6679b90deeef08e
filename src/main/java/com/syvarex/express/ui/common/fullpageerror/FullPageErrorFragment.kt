/*
 * Shows a full-screen error dialog whose title and message come from the errorInfo navigation
 * argument. The retry button passes that same errorInfo to an activity-scoped ErrorSharedViewModel
 * and then closes the dialog. The back key is handled by the dialog's key listener rather than the
 * default cancel.
 */
package com.syvarex.express.ui.common.fullpageerror

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.syvarex.express.databinding.DialogFullPageErrorBinding
import com.syvarex.express.ui.base.binding.BaseBindingDialogFragment

class FullPageErrorFragment : BaseBindingDialogFragment<DialogFullPageErrorBinding>() {

    private val args: FullPageErrorFragmentArgs by navArgs()

    /**
     * Scoped to the host activity, so this is the same instance that other fragments in that
     * activity get from activityViewModels.
     */
    private val errorSharedViewModel: ErrorSharedViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val errorInfo = args.errorInfo
        binding.lytErrorTvErrorTitle.setText(errorInfo.titleStringId)
        binding.lytErrorTvErrorMessage.setText(errorInfo.messageStringId)
        // Retry is reported before the pop, while the fragment is still attached, so the shared
        // view model gets errorInfo before the dialog leaves the back stack.
        binding.lytErrorBtnRetry.setOnClickListener {
            errorSharedViewModel.retry(errorInfo)
            findNavController().popBackStack()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    // The two pops remove two back-stack entries: this dialog and the destination
                    // beneath it.
                    findNavController().popBackStack()
                    findNavController().popBackStack()
                    true
                } else false
            }
        }
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): DialogFullPageErrorBinding {
        return DialogFullPageErrorBinding.inflate(inflater, container, attachToParent)
    }
}
