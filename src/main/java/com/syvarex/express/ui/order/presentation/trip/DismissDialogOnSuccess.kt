/*
 * Closes the given dialog when used as a success callback.
 */
package com.syvarex.express.ui.order.presentation.trip

import androidx.fragment.app.DialogFragment

object DismissDialogOnSuccess : (DialogFragment) -> Unit{
    override fun invoke(dialog: DialogFragment) {
        dialog.dismiss()
    }

}
