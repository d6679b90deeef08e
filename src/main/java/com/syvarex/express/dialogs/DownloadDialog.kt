/*
 * A full-width dialog with a progress bar driven by updateProgressbar.
 */
package com.syvarex.express.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import com.syvarex.express.databinding.DialogDownloadProgressBinding

/**
 * Shows the progress of the update download; only the caller closes it.
 */
class DownloadDialog(context: Context) : Dialog(context) {
    private lateinit var binding: DialogDownloadProgressBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContentView, or the window feature request fails.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogDownloadProgressBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Back presses and taps outside do nothing, so the dialog stays until it is dismissed in
        // code.
        setCancelable(false)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun updateProgressbar(percent: Int) {
        // Calls made before onCreate, which runs on first show, are dropped instead of throwing.
        if (::binding.isInitialized) binding.dialogDownloadProgressProgressDownload.progress = percent
    }
}
