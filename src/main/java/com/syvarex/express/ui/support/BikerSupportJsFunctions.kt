/*
 * Builds the JavaScript snippets that the activity evaluates in its page.
 */
package com.syvarex.express.ui.support

object BikerSupportJsFunctions {
    fun onBackPressed(): String   = "shellCallbacks.onBackPressed();"
}
