/*
 * Shows a bottom sheet that lists active trip candidates in a Compose screen and returns the
 * chosen one to whoever listens for RESULT_REQUEST_KEY. The candidates travel in the arguments
 * bundle built by newInstance and are read back in setupView. A selection sets the fragment result
 * and then pops the back stack.
 */
package com.syvarex.express.ui.order

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.syvarex.express.databinding.DialogBottomSheetSelectActiveTripBinding
import com.syvarex.express.ui.base.binding.BaseBindingBottomSheetDialogFragment
import com.syvarex.express.ui.order.presentation.model.ActiveTripCandidate

class BottomSheetSelectActiveTrip :
    BaseBindingBottomSheetDialogFragment<DialogBottomSheetSelectActiveTripBinding>() {

    companion object {
        const val RESULT_REQUEST_KEY = "BottomSheetSelectActiveTrip_RESULT_REQUEST_KEY"
        const val RESULT_ACTIVE_TRIP_KEY = "RESULT_ACTIVE_TRIP"
        const val ACTIVE_TRIP_CANDIDATE_ARG_KEY = "EXT_ACTIVE_TRIP_CANDIDATE_ARG_KEY"

        fun newInstance(activeTripCandidates: List<ActiveTripCandidate>): BottomSheetSelectActiveTrip {
            return BottomSheetSelectActiveTrip().apply {
                arguments = bundleOf(
                    ACTIVE_TRIP_CANDIDATE_ARG_KEY to activeTripCandidates
                )
            }
        }
    }

    /**
     * Filled only in setupView, so any read before that throws because of lateinit.
     */
    private lateinit var activeTripCandidates: MutableList<ActiveTripCandidate>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activity?.onBackPressedDispatcher?.addCallback(this, false) {
            // Registered disabled and does nothing on back press
        }
    }

    override fun setupView(rootView: View) {
        super.setupView(rootView)

        // If the arguments or the list under the key are missing, this falls back to an empty list
        // rather than null.
        activeTripCandidates = arguments?.getParcelableArrayList<ActiveTripCandidate>(
            ACTIVE_TRIP_CANDIDATE_ARG_KEY
        )?.toMutableList() ?: mutableListOf()

        // With no candidates there is nothing to choose, so a pop of the sheet is queued; the
        // content below is still set afterwards.
        if (activeTripCandidates.isEmpty()) {
            parentFragmentManager.popBackStack()
        }

        binding.bottomSheetSelectActiveTripComposeContainer.setContent {
            // The lambda runs once per selection and gets the picked candidate.
            ActiveTripScreen(activeTripCandidates) { selectedActiveTrip ->

                setFragmentResult(
                    RESULT_REQUEST_KEY,
                    bundleOf(RESULT_ACTIVE_TRIP_KEY to selectedActiveTrip)
                )

                // The result is set before this pop, so the listener can receive it even as the
                // sheet leaves.
                parentFragmentManager.popBackStack()
            }
        }
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): DialogBottomSheetSelectActiveTripBinding {

        // The dialog can be null here, so the window styling is skipped then; the title feature is
        // requested before the layout is inflated.
        dialog?.window?.also { window ->
            window.requestFeature(Window.FEATURE_NO_TITLE)
            window.setBackgroundDrawable(ColorDrawable(Color.parseColor("#40ffcccc")))
        }

        return DialogBottomSheetSelectActiveTripBinding.inflate(
            inflater,
            container,
            attachToParent
        )
    }
}
