/*
 * Recognizes biker issue deep links by their path.
 */
package com.syvarex.express.ui.profile.bikerissues.deeplink

import android.net.Uri
import com.syvarex.core.deeplink.DeepLinkHandler
import com.syvarex.core.deeplink.getNormalizedPath
import javax.inject.Inject

class BikerIssueDeepLinkHandler @Inject constructor() :
    DeepLinkHandler {

    companion object {
        const val BIKER_ISSUE_DEEPLINK_PATH = "bikerissue"
    }

    override fun canHandle(uri: Uri): Boolean {
        // Exact, case-sensitive match on the normalized path; any other path returns false.
        return uri.getNormalizedPath() == BIKER_ISSUE_DEEPLINK_PATH
    }
}
