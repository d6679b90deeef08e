/*
 * Claims a deep link only when its normalized path equals "quest", comparing the whole path
 * exactly. Navigation for such links lives in the matching strategy.
 */
package com.syvarex.express.ui.quest.presentation.questlist.deeplinks

import android.net.Uri
import com.syvarex.core.deeplink.DeepLinkHandler
import com.syvarex.core.deeplink.getNormalizedPath
import javax.inject.Inject

class QuestDeepLinkHandler @Inject constructor() : DeepLinkHandler {
    override fun canHandle(uri: Uri): Boolean {
        val normalizedPath = uri.getNormalizedPath()

        return normalizedPath == QUEST_DEEP_LINK_PATH
    }

    companion object {
        const val QUEST_DEEP_LINK_PATH = "quest"
    }
}
