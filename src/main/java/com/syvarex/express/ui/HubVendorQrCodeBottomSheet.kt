/*
 * Shows a QR code image encoded from the given text, with one confirm button that pops the parent
 * fragment manager's back stack. The secondary constructor puts the text and label into arguments.
 * The private getters read them back from those arguments on every access. onViewCreated then
 * draws the bitmap and sets the button.
 */
package com.syvarex.express.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.syvarex.express.R
import com.syvarex.express.databinding.DialogHubvendorQrcodeBinding
import com.syvarex.express.ui.base.binding.BaseBindingBottomSheetDialogFragment
import com.syvarex.express.util.QRUtil

/**
 * The constructor arguments are saved to arguments, so the system can recreate the sheet after a
 * configuration change or process death.
 */
class HubVendorQrCodeBottomSheet() : BaseBindingBottomSheetDialogFragment<DialogHubvendorQrcodeBinding>() {

    /**
     * The default label is resolved from R.string.confirm with the passed context when the sheet
     * is built. That string is stored in arguments, so it keeps that context's language even after
     * the sheet is recreated.
     */
    constructor(
        context: Context,
        dialogText: String,
        buttonLabel: String = context.getString(R.string.confirm)
    ) : this() {
        arguments = bundleOf(DIALOG_TEXT_ARG_KEY to dialogText, BUTTON_LABEL_ARG_KEY to buttonLabel)
    }

    /**
     * Throws if arguments are missing or lack the text key, as with the no-argument constructor.
     * The label getter may return null instead.
     */
    private val dialogText get() = requireArguments().getString(DIALOG_TEXT_ARG_KEY)!!
    private val buttonLabel get() = requireArguments().getString(BUTTON_LABEL_ARG_KEY)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Turning off cancel makes the confirm button the only way the user can close the sheet.
        isCancelable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.dialogHubVendorImgQrCode.setImageBitmap(QRUtil.encodeAsBitmap(dialogText))
        binding.dialogHubVendorBtnConfirm.text = buttonLabel
        binding.dialogHubVendorBtnConfirm.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): DialogHubvendorQrcodeBinding {
        return DialogHubvendorQrcodeBinding.inflate(inflater, container, attachToParent)
    }

    companion object {
        private const val DIALOG_TEXT_ARG_KEY = "DIALOG_TEXT_ARG_KEY"
        private const val BUTTON_LABEL_ARG_KEY = "BUTTON_LABEL_ARG_KEY"
    }
}
