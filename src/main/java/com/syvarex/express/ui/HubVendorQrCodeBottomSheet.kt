package com.syvarex.express.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.syvarex.express.R
import com.syvarex.express.databinding.DialogHubvendorQrcodeBinding
import com.syvarex.express.ui.base.binding.BaseBindingBottomSheetDialogFragment
import com.syvarex.express.util.QRUtil

/**
 * The constructor arguments are not saved to arguments, so the sheet cannot be recreated by the
 * system after process death.
 */
class HubVendorQrCodeBottomSheet(
    context: Context,
    private val dialogText: String,
    private var buttonLabel: String = context.getString(R.string.confirm)
) : BaseBindingBottomSheetDialogFragment<DialogHubvendorQrcodeBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back and outside taps are ignored; the confirm button is the only way out.
        isCancelable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The dialog text is encoded as the QR code image, not shown as text.
        binding.dialogHubVendorImgQrCode.setImageBitmap(QRUtil.encodeAsBitmap(dialogText))
        binding.dialogHubVendorBtnConfirm.text = buttonLabel
        binding.dialogHubVendorBtnConfirm.setOnClickListener {
            // Closing pops the parent back stack, so this assumes the sheet was added through a
            // back-stack transaction.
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
}
