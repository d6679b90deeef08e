/*
 * Shows a bottom sheet listing the trip's batched trips and returns the chosen trip id to the
 * caller as a fragment result. newInstance puts the trip id into the arguments, and the lazily
 * built view model reads it back. setupView closes the sheet when there are no batched trips;
 * otherwise it hands the mapped candidates to a Compose screen. onCreateDialog opens the sheet
 * fully expanded and not draggable, and its show listener clears the container's background.
 */
package com.syvarex.express.ui.nfc.presentation.orderbase

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.syvarex.express.R
import com.syvarex.express.app.MyApplication
import com.syvarex.express.databinding.FragmentOrderBaseNfcBinding
import com.syvarex.express.manager.UserManager
import com.syvarex.express.ui.base.binding.BaseBindingBottomSheetDialogFragment
import com.syvarex.express.ui.nfc.presentation.ReasonViewModel
import com.syvarex.express.ui.nfc.presentation.ReasonViewModelAssistedFactory
import com.syvarex.express.ui.nfc.presentation.mapper.OrderBaseNfcCandidateMapper
import javax.inject.Inject

class OrderBaseNfcFragment : BaseBindingBottomSheetDialogFragment<FragmentOrderBaseNfcBinding>() {

    companion object {
        const val ERROR_DIALOG_TAG = "ERROR_DIALOG_TAG"
        private const val EXT_REASONS = "EXT_REASONS"
        private const val EXT_TRIP_ID = "EXT_TRIP_ID"

        /**
         * Putting the values in the arguments Bundle lets them survive the fragment being
         * recreated; only EXT_TRIP_ID is read back in this class.
         */
        fun newInstance(reason: String, tripId: Long): OrderBaseNfcFragment {
            return OrderBaseNfcFragment().apply {
                arguments = Bundle().apply {
                    putString(EXT_REASONS, reason)
                    putLong(EXT_TRIP_ID, tripId)
                }
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: ReasonViewModelAssistedFactory

    @Inject
    lateinit var userManager: UserManager

    /**
     * Bundle.getLong returns 0 for a missing key, so -1L is used only when the fragment has no
     * arguments at all.
     */
    private val viewModel: ReasonViewModel by viewModels {
        viewModelFactory.create(
            arguments?.getLong(EXT_TRIP_ID) ?: -1L
        )
    }

    /**
     * If commonComponent is null, nothing is injected, and the first use of viewModelFactory or
     * userManager throws UninitializedPropertyAccessException.
     */
    override fun injectDependencies() {
        MyApplication.commonComponent?.inject(this)
    }

    override fun setupView(rootView: View) {
        super.setupView(rootView)
        val batchedTrips = viewModel.getBatchedTrips()
        // When the trip list is null or empty, the sheet closes before any content is set.
        if (batchedTrips.isNullOrEmpty()) {
            dismiss()
            return
        }

        binding.frgOrderBaseNfcComposeContainer.setContent {
            OrderBaseNfcScreen(
                OrderBaseNfcCandidateMapper.map(batchedTrips),
                { candidate ->
                    setFragmentResult(
                        "orderBaseNfcSelected",
                        Bundle().apply {
                            putLong("orderBaseNfcSelectedTripId", candidate.tripId)
                        }
                    )
                    dismiss()
                },
                ::dismiss
            )
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Open fully expanded and keep the sheet from being dragged
        (dialog as BottomSheetDialog).behavior.apply {
            isDraggable = false
            state = BottomSheetBehavior.STATE_EXPANDED
        }
        // The container view exists only once the dialog is shown, so the background is changed in
        // the show listener.
        dialog.setOnShowListener {
            setupBottomSheet(it)
        }

        return dialog
    }

    private fun setupBottomSheet(dialogInterface: DialogInterface) {
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        // If the sheet container is not found, its background stays as it is.
        val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) ?: return
        bottomSheet.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): FragmentOrderBaseNfcBinding {
        return FragmentOrderBaseNfcBinding.inflate(inflater, container, attachToParent)
    }
}
