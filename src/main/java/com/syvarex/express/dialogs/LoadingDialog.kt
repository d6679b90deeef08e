/*
 * Shows an untitled dialog with a transparent background whose circle view spins using the
 * rotate_full animation, loaded with the constructor context. An outside touch does not close it,
 * but setCancelable is never called, so back press can still cancel it. show and dismiss print
 * exceptions rather than rethrowing them.
 */
package com.syvarex.express.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.animation.AnimationUtils
import com.syvarex.express.R

class LoadingDialog(private val ctx: Context) : Dialog(ctx) {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE) //Remove title bar
        setCanceledOnTouchOutside(false)
        //Content View
        setContentView(R.layout.dialog_loading)
        val rotateFull = AnimationUtils.loadAnimation(ctx,R.anim.rotate_full)
        // The transparent background leaves only the layout's own drawing visible around the
        // spinner.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // If the layout has no view with id circle, the ?. call skips the animation.
        findViewById<View>(R.id.circle)?.startAnimation(rotateFull)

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
