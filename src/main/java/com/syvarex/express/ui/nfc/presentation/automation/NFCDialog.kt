/*
 * Shows a bottom-aligned dialog with HTML text from a MessageNFC and a list of its choices. Each
 * choice label becomes one list row. Tapping a row passes the matching Choice to onClick and
 * closes the dialog. The close icon, back button or an outside touch close it without any
 * callback.
 */
package com.syvarex.express.ui.nfc.presentation.automation

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.Window
import android.view.WindowManager.LayoutParams
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import com.syvarex.express.R
import com.syvarex.express.databinding.DialogNfcBinding
import com.syvarex.express.network.response.Choice
import com.syvarex.express.network.response.MessageNFC

class NFCDialog(mContext: Context,
                private val messageNFC: MessageNFC,
                val onClick: (Choice) -> Unit) : Dialog(mContext) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCanceledOnTouchOutside(true)
        val binding = DialogNfcBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCancelable(true)
        window?.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        window?.setGravity(Gravity.BOTTOM)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        val textView = findViewById<TextView>(R.id.txtNFCDialogText)!!
        val listView = findViewById<ListView>(R.id.listNFCDialogListChoices)!!
        // Each list item gets a literal bullet, since the legacy HTML mode may not draw list
        // markers; a null text is shown as empty.
        val text = messageNFC.text?.replace("<li>", "<li> &#8226; ") ?: ""
        // Android N and later take an explicit legacy mode flag; older versions use the
        // single-argument form.
        textView.text = (
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    Html.fromHtml(text)
                }
        )
        // When choices is null a new empty list is used. When it is non-null, the message's own
        // list is used, so the add below changes that list.
        val choices = messageNFC.choices ?: arrayListOf()
        // An empty list gets one OK choice with null other fields. The user can then still close
        // through a row, and onClick receives that placeholder.
        if (choices.isEmpty()) {
            choices.add(Choice(null, context.getString(R.string.ok), null))
        }
        // Labels stay in the same order as choices, so list position i maps back to choices[i] in
        // the click listener.
        val mNFCChoices = choices.map { it.label }
        binding.ivNFCDialogClose.setOnClickListener { dismiss() }
        // Each label is shown in the btnErrorDialog view inside the item_nfc_choice row layout.
        val dataAdapter = ArrayAdapter(context, R.layout.item_nfc_choice, R.id.btnErrorDialog, mNFCChoices)
        listView.adapter = dataAdapter
        listView.setOnItemClickListener { _, _, i, _ ->
            onClick.invoke(choices[i])
            dismiss()
        }
    }

    /**
     * Exceptions from showing or closing the window are printed and ignored, not thrown.
     */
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
