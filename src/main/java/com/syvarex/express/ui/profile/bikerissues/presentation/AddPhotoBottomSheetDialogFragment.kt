/*
 * Shows a bottom sheet that offers camera or gallery and reports the user's choice to a listener
 * supplied by the caller. Callers create it through newInstance, which stores the listener in a
 * public property. Each tap closes the sheet first and then calls the matching listener method.
 */
package com.syvarex.express.ui.profile.bikerissues.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.syvarex.express.databinding.DialogBottomSheetUploadPhotoBinding
import com.syvarex.express.ui.base.binding.BaseBindingBottomSheetDialogFragment

class AddPhotoBottomSheetDialogFragment : BaseBindingBottomSheetDialogFragment<DialogBottomSheetUploadPhotoBinding>() {

    /**
     * While this is null, the safe calls below mean a tap only closes the sheet.
     */
    var onAddPhotoBottomSheetClickListener: OnAddPhotoBottomSheetClickListener? = null

    interface OnAddPhotoBottomSheetClickListener {
        fun cameraClicked()
        fun galleryClicked()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lytCamera.setOnClickListener {
            // Dismissal is requested before the callback, so the listener can start a camera or
            // picker flow while the sheet is closing.
            dismiss()
            onAddPhotoBottomSheetClickListener?.cameraClicked()
        }
        binding.lytGallery.setOnClickListener {
            dismiss()
            onAddPhotoBottomSheetClickListener?.galleryClicked()
        }
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean,
    ): DialogBottomSheetUploadPhotoBinding {
        return DialogBottomSheetUploadPhotoBinding.inflate(inflater, container, attachToParent)
    }

    companion object {
        /**
         * Stores the listener on the new instance before returning it, so it is in place before
         * the sheet is shown.
         */
        fun newInstance(onAddPhotoBottomSheetClickListener: OnAddPhotoBottomSheetClickListener): AddPhotoBottomSheetDialogFragment {
            val fragment = AddPhotoBottomSheetDialogFragment()
            fragment.onAddPhotoBottomSheetClickListener = onAddPhotoBottomSheetClickListener
            return fragment
        }
    }
}
