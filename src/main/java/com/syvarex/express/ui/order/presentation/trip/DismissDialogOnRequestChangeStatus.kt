/*
 * Closes the given dialog when used as a status-change request callback.
 */
package com.syvarex.express.ui.order.presentation.trip

import androidx.fragment.app.DialogFragment

object DismissDialogOnRequestChangeStatus : (DialogFragment) -> Unit{
    override fun invoke(it: DialogFragment) {
        it.dismiss()
    }
}
