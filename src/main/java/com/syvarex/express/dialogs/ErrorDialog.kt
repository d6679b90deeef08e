/*
 * Shows a modal, untitled error message with one button, inflated from dialog_error. The secondary
 * constructor stores a click callback, while the primary constructor leaves it null, so the button
 * then only dismisses. Neither an outside touch nor back press closes the dialog, and show and
 * dismiss print exceptions rather than rethrowing them.
 */
package com.syvarex.express.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView
import com.syvarex.express.R

class ErrorDialog(context: Context, private val dialogText:String,
                  private var buttonLabel: String = context.getString(R.string.confirm)):Dialog(context) {
    /**
     * This is null unless the secondary constructor set it, and it is read at click time.
     */
    private var onClickButtonCallBack:(() -> Unit)? = null

    /**
     * Because buttonLabel has a default, callers can pass only the text and a trailing lambda, as
     * in ErrorDialog(ctx, text) { ... }.
     */
    constructor(context: Context, dialogText: String,
                buttonLabel: String = context.getString(R.string.confirm),
                onClick: () -> Unit) : this(context, dialogText, buttonLabel) {
        onClickButtonCallBack = onClick
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must precede setContentView, since requesting a feature after content is added
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE) //Remove title bar
        setCanceledOnTouchOutside(false)
        //Content View
        setContentView(R.layout.dialog_error)
        //Set Cancelable
        setCancelable(false)
        //Basic Config
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        //Init Ui text
        findViewById<TextView>(R.id.txtErrorDialogText)?.apply {
            text = dialogText
        }
        //Init Button
        findViewById<Button>(R.id.btnErrorDialog)?.apply {
            text = buttonLabel
            setOnClickListener{
                // The callback runs first and the dialog closes afterwards; when the callback is
                // null, only the dismiss happens.
                onClickButtonCallBack?.invoke()
                dismiss()
            }
        }
    }

    override fun show() {
        try {
            super.show()
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    override fun dismiss() {
        try {
            super.dismiss()
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
}
