/*
 * Counts uses of one loading dialog by tag. Implementers supply the dialog, the tag list and a way
 * to drop the dialog, and show and hide keep the list and the dialog in step.
 */
package com.syvarex.express.interfaces

import com.syvarex.express.dialogs.LoadingDialog

/**
 * One loading dialog per screen, shown while any tag is pending; a tag is held once however often
 * it is shown, and the dialog closes when the last tag is hidden.
 */
interface LoadingContainer {
    fun getLoadingDialog(): LoadingDialog
    fun getLoadingIdsArray(): ArrayList<Int>
    fun setLoadingDialogToNull()

    fun showLoadingDialog(tag: String?) {
        val ids = getLoadingIdsArray()
        // Tags are compared by hash code, so a null tag counts as 0.
        if (!ids.contains(tag.hashCode())) ids.add(tag.hashCode())
        val dialog = getLoadingDialog()
        if (!dialog.isShowing) dialog.show()
    }

    fun hideLoadingDialog(tag: String?) {
        val ids = getLoadingIdsArray()
        ids.remove(tag.hashCode())
        if (ids.isEmpty()) {
            getLoadingDialog().dismiss()
            // Dropping the reference after dismissing makes the next show build a fresh dialog.
            setLoadingDialogToNull()
        }
    }
}
