package com.syvarex.express.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment

/**
 * Hosts ComposeDialogContent for the given dialog type in a fragment.
 */
class ComposeDialog() : DialogFragment() {

    lateinit var dialogType: DialogType

    constructor(dialogType: DialogType) : this() {
        this.dialogType = dialogType
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The type's callbacks can't be saved, so a dialog that the system recreates closes.
        if (!::dialogType.isInitialized) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent { ComposeDialogContent(this@ComposeDialog) }
        }
}
