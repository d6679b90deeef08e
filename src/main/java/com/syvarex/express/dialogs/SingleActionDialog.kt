/*
 * A full-width dialog filled from constructor strings, with its one action left to the caller.
 */
package com.syvarex.express.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import com.syvarex.express.databinding.DialogSingleActionBinding

/**
 * Title, message and one action button; the close icon only dismisses.
 */
class SingleActionDialog(
    context: Context,
    private val title: String,
    private val message: String,
    private val onAction: (Dialog) -> Unit,
    private val actionText: String
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContentView, as Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = DialogSingleActionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.dialogSingleActionTvTitle.text = title
        binding.dialogSingleActionTvMessage.text = message
        binding.dialogSingleActionBtnAction.text = actionText
        // The button does not dismiss the dialog on its own; onAction receives the dialog and
        // decides whether to close it.
        binding.dialogSingleActionBtnAction.setOnClickListener { onAction(this) }
        // Closing runs no callback, so onAction is never told.
        binding.dialogSingleActionIvClose.setOnClickListener { dismiss() }
    }
}
