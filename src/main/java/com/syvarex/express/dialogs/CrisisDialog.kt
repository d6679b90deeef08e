/*
 * Shows a modal, untitled message dialog whose text and single button label come from the
 * constructor, with its layout inflated through a view binding. Neither an outside touch nor back
 * press closes it, so the button is the only way to dismiss it. show and dismiss wrap the platform
 * calls, so any exception is printed and not rethrown.
 */
package com.syvarex.express.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import com.syvarex.express.R
import com.syvarex.express.databinding.DialogCrisisBinding

class CrisisDialog(
    context: Context,
    private val dialogText: String,
    private var buttonLabel: String = context.getString(R.string.confirm)
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before setContentView below, because requesting a window feature after
        // content has been added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE) //Remove title bar
        setCanceledOnTouchOutside(false)
        //Content View
        val binding = DialogCrisisBinding.inflate(layoutInflater)
        setContentView(binding.root)
        //Set Cancelable
        setCancelable(false)
        //Basic Config
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        //Init Ui text
        binding.txtErrorDialogText.text = dialogText
        binding.btnErrorDialog.text = buttonLabel

        // There is no caller callback, so a click only closes the dialog.
        binding.btnErrorDialog.setOnClickListener {
            dismiss()
        }

    }

    override fun show() {
        try {
            super.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun dismiss() {
        try {
            super.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
