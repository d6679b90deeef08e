/*
 * Logs each value from the location utility's self-declaration flow, then passes it to the
 * fragment's dialog visibility handler.
 */
package com.syvarex.express.ui.home.presentation

import timber.log.Timber

suspend fun HomeFragment.listenForSelfDeclarationDialog() {
    locationUtility.showSelfDeclarationDialog.collect {
        Timber.d("showSelfDeclarationDialog : $it")
        handleSelfDeclarationDialogVisibility(it)
    }
}
