/*
 * Shows a bottom sheet where the user picks a reason for rejecting a trip, sends that choice, and
 * reports the outcome. newInstance puts the trip id and a serialized rejection response into the
 * argument bundle. The id goes to the assisted-factory view model, and the response supplies the
 * message, limit and percentage shown on the Compose screen. observeView starts two collectors:
 * one draws the reasons or closes the sheet, and the other drives the loading, result and error
 * dialogs for the call request. onCreateDialog keeps the sheet fully expanded and fixed in place.
 */
package com.syvarex.express.ui.rejection.presentation

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.syvarex.express.R
import com.syvarex.express.app.MyApplication
import com.syvarex.express.common.commonmodels.BaseError
import com.syvarex.express.common.commonmodels.BaseResponse
import com.syvarex.express.databinding.FragmentRejectionBinding
import com.syvarex.express.dialogs.SingleActionDialog
import com.syvarex.express.network.response.NeedForCallResponse
import com.syvarex.express.network.response.RejectionResponse
import com.syvarex.express.ui.base.binding.BaseBindingBottomSheetDialogFragment
import com.syvarex.express.ui.login.LoginActivity
import com.syvarex.express.util.EventLogger
import com.syvarex.express.util.errorhandling.toErrorMessage
import javax.inject.Inject
import kotlinx.coroutines.launch

class RejectionFragment : BaseBindingBottomSheetDialogFragment<FragmentRejectionBinding>() {

    @Inject
    lateinit var eventLogger: EventLogger

    /**
     * Filled by injectDependencies and used by the lazy viewModel factory, so injection must run
     * before viewModel is first read.
     */
    @Inject
    lateinit var viewModelAssistedFactory: RejectionViewModelAssistedFactory

    /**
     * The factory runs when viewModel is first accessed. With no bundle the id falls back to -1,
     * while a bundle without the key gives 0 from getLong.
     */
    private val viewModel by viewModels<RejectionViewModel> {
        val tripId =
            arguments?.getLong(TRIP_ID_EXTRA_KEY) ?: -1L

        viewModelAssistedFactory.create(tripId)
    }

    override fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): FragmentRejectionBinding {
        return FragmentRejectionBinding.inflate(inflater, container, attachToParent)
    }

    override fun observeView(lifecycleOwner: LifecycleOwner) {
        super.observeView(lifecycleOwner)

        // repeatOnLifecycle stops collecting when the owner drops below STARTED and resubscribes
        // on return, so no dialogs are shown while the owner is stopped.
        lifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.rejectionRequest.collect {
                    when (it) {
                        is BaseResponse.Error -> {
                            // The loading dialog is tagged with this class's simple name, so the
                            // show and hide calls must use the same tag to pair up.
                            hideLoadingDialog(RejectionFragment::class.java.simpleName)

                            // A blocked user is logged out and sent to the login screen instead of
                            // seeing an error dialog.
                            if (it.error is BaseError.BlockedUser) {
                                LoginActivity.startAndLogout(requireActivity())
                            } else {
                                SingleActionDialog(requireContext(), requireContext().getString(R.string.reject_trip), it.error.toErrorMessage(requireContext()), { dialog ->
                                    dialog.dismiss()
                                }, requireContext().getString(R.string.understood))
                                    .show()
                            }
                        }
                        BaseResponse.Loading -> showLoadingDialog(RejectionFragment::class.java.simpleName)
                        is BaseResponse.Success<NeedForCallResponse> -> {
                            hideLoadingDialog(RejectionFragment::class.java.simpleName)

                            // Uses the string resource when the response carries no message or no
                            // text.
                            val message = it.data?.message?.text ?: getString(R.string.snappFoodWillCallYouSoon)
                            SingleActionDialog(requireContext(), requireContext().getString(R.string.reject_trip), message, { dialog ->
                                dialog.dismiss()
                            }, requireContext().getString(R.string.understood))
                                .show()

                            // On success the view model refreshes trips, and this branch does not
                            // dismiss the sheet.
                            viewModel.updateTrips()
                        }
                    }
                }
            }
        }

        lifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.rejectionReasons.collect { reasons ->
                    if (reasons == null) {
                        // A null reasons list closes the sheet. return@collect only ends handling
                        // of this emission, so collection continues.
                        dismiss()

                        return@collect
                    }

                    binding.fragmentRejectionComposeContainer.setContent {
                        val rejectionResponse = arguments?.let { bundle ->
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                // On API 33 and later the typed lookup is used. Older versions
                                // cast the result with as?, so a value of the wrong type becomes
                                // null and the sheet is dismissed.
                                bundle.getSerializable(REJECTION_RESPONSE_EXTRA_KEY, RejectionResponse::class.java)
                            } else {
                                @Suppress("DEPRECATION")
                                bundle.getSerializable(REJECTION_RESPONSE_EXTRA_KEY) as? RejectionResponse
                            }
                        }

                        if (rejectionResponse != null) {
                            // A missing limit or percentage is shown as 0.
                            val rejectionUi = RejectionUi(rejectionResponse.htmlMessage, rejectionResponse.limit ?: 0, rejectionResponse.percentage ?: 0, reasons)
                            val arguments = arguments

                            if (arguments == null) {
                                dismiss()

                                return@setContent
                            }

                            // The trip id sent with the request is read from the bundle here, not
                            // taken from the view model.
                            val tripId = arguments.getLong(TRIP_ID_EXTRA_KEY)
                            RejectionScreen(
                                onCloseClicked = {
                                    dismiss()
                                },
                                rejection = rejectionUi,
                                onRejectTrip = { reason ->
                                    viewModel.requestForCall(tripId.toInt(), reason.code)
                                }
                            )
                        } else {
                            dismiss()
                        }
                    }
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.behavior.apply {
            // The sheet cannot be dragged down to close, and it opens fully expanded.
            isDraggable = false
            state = BottomSheetBehavior.STATE_EXPANDED
        }

        // The Material sheet view is looked up once the dialog is shown, so its background is
        // changed in the show listener.
        dialog.setOnShowListener {
            setupBottomSheet(it)
        }
        return dialog
    }

    private fun setupBottomSheet(dialogInterface: DialogInterface) {
        val sheetDialog = dialogInterface as BottomSheetDialog
        // If the sheet view is not found, its background is left as it is.
        val bottomSheet = sheetDialog.findViewById<View>(R.id.design_bottom_sheet) ?: return
        bottomSheet.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun injectDependencies() {
        // When commonComponent is null, the safe call skips injection and the lateinit fields stay
        // unset.
        MyApplication.commonComponent?.inject(this)
    }

    companion object {
        private const val TRIP_ID_EXTRA_KEY = "TRIP_ID_EXTRA_KEY"
        private const val REJECTION_RESPONSE_EXTRA_KEY = "REJECTION_RESPONSE_EXTRA_KEY"

        fun newInstance(tripId: Long, rejectionResponse: RejectionResponse): RejectionFragment {
            RejectionFragment().apply {
                // bundleOf stores tripId as a Long and the response as a Serializable, matching
                // the typed reads in observeView.
                arguments = bundleOf(
                    TRIP_ID_EXTRA_KEY to tripId,
                    REJECTION_RESPONSE_EXTRA_KEY to rejectionResponse
                )

                // This return inside apply leaves newInstance with the configured fragment.
                return this
            }
        }
    }
}
