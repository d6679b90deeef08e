/*
 * Shows a notice dialog with a message, an optional address and a single button, built from the
 * dialog_notice layout in onCreate. The button runs the caller's onClicked callback and then
 * dismisses the dialog. show and dismiss catch and print any exception from the base Dialog, so
 * failures there never reach the caller.
 */
package com.syvarex.express.ui.order.presentation

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView
import com.syvarex.express.R
import com.syvarex.express.util.setVisible

class NoticeDialog constructor(
    context: Context,
    private val noticeMessage: String,
    private val addressText: String? = null,
    private var buttonLabel: String = context.getString(R.string.confirm),
    val onClicked: () -> Unit
) : Dialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCanceledOnTouchOutside(false)
        setContentView(R.layout.dialog_notice)
        // Outside touches do not close the dialog, but back still cancels it, and that path never
        // calls onClicked.
        setCancelable(true)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)



            // These lookups must follow setContentView, and each !! requires the layout to contain
            // that id.
            val noticeTxt = findViewById<TextView>(R.id.notice_txt)!!
            val addressTitleTxt = findViewById<TextView>(R.id.notice_txtAddressTitle)!!
            val addressTxt = findViewById<TextView>(R.id.notice_txtAddress)!!
            val noticeBtn = findViewById<Button>(R.id.notice_btn)!!


            noticeTxt.text = this.noticeMessage
            noticeBtn.text = buttonLabel
            noticeBtn.setOnClickListener {
                onClicked()
                dismiss()
            }

            // A null addressText hides both the address title and the address value.
            addressTitleTxt.setVisible(addressText != null)
            addressTxt.setVisible(addressText != null)
            addressTxt.text = addressText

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
