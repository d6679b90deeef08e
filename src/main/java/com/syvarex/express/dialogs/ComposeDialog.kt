/*
 * Puts Compose content inside a DialogFragment.
 */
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
class ComposeDialog(val dialogType: DialogType) : DialogFragment() {

    /**
     * requireContext works here because the fragment is attached by the time its view is created.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // The content receives the fragment itself, so it can read dialogType.
            setContent { ComposeDialogContent(this@ComposeDialog) }
        }
}
