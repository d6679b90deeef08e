/*
 * Builds a full-screen, bottom-aligned dialog that shows one delivered customer's name, address
 * and a message naming them, taken from the given NFCAfterDelivery. Tapping the name calls
 * IntentHelper.call with the customer's phone. Submit passes the same data object to onClick and
 * then closes the dialog; Cancel only closes it.
 */
package com.syvarex.express.ui.nfc.presentation.afterdelivery

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import com.syvarex.express.R
import com.syvarex.express.databinding.DialogNfcAfterDeliveryBinding
import com.syvarex.express.helper.IntentHelper
import com.syvarex.express.ui.nfc.domain.model.NFCAfterDelivery

class NFCAfterDeliveryDialog(private val mContext: Context,
                             val data: NFCAfterDelivery,
                             val onClick: (NFCAfterDelivery) -> Unit) : Dialog(mContext) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Touching outside the content or pressing back both close the dialog without calling
        // onClick.
        setCanceledOnTouchOutside(true)
        val binding = DialogNfcAfterDeliveryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCancelable(true)
        // The window fills the screen with a transparent background, so the layout itself decides
        // what is visible at the bottom.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        window?.setGravity(Gravity.BOTTOM)
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        binding.dialogNfcAfterDeliveryTxtName.text = data.customerName
        binding.dialogNfcAfterDeliveryTxtName.setOnClickListener { IntentHelper.call(mContext, data.customerPhone) }
        binding.dialogNfcAfterDeliveryTxtAddress.text = data.customerAddress
        binding.dialogNfcAfterDeliveryTxtMessage.text = mContext.getString(R.string.nfcAfterDelivery_message, data.customerName)
        binding.dialogNfcAfterDeliveryTxtCancel.setOnClickListener { dismiss() }
        // onClick runs before dismiss, so the callback still runs while the dialog is showing.
        binding.dialogNfcAfterDeliveryTxtSubmit.setOnClickListener {
            onClick(data)
            dismiss()
        }
    }

    /**
     * Any exception from showing the window is printed rather than thrown, so a failed show leaves
     * the caller running.
     */
    override fun show() {
        try {
            super.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same guard as show: a failed dismiss is printed and ignored.
     */
    override fun dismiss() {
        try {
            super.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
