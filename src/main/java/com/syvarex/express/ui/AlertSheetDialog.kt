/*
 * Shows a caller-supplied message with a single button whose label is also passed in. Back presses
 * and outside touches are both disabled, so tapping that button, which calls dismiss, is the only
 * way the dialog closes.
 */
package com.syvarex.express.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import com.syvarex.express.R
import com.syvarex.express.databinding.DialogAlertBinding

class AlertSheetDialog(context: Context, private val dialogText: String, private val positiveButton: String) : Dialog(context, R.style.mydialog) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCanceledOnTouchOutside(false)
        val binding = DialogAlertBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCancelable(false)

        // The window is stretched over the whole screen with a transparent background, so only the
        // inflated layout is visible over the screen beneath.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window?.setGravity(Gravity.BOTTOM)
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        binding.txtErrorDialogText.text = dialogText
        binding.btnYes.text = positiveButton

        binding.btnYes.setOnClickListener {
            dismiss()
        }
    }

}
