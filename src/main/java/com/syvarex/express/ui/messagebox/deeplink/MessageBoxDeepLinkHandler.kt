/*
 * Claims a deep link for the message box when its normalized path equals "messages", and holds the
 * query key "id" that the navigation strategy reads to pick a message.
 */
package com.syvarex.express.ui.messagebox.deeplink

import android.net.Uri
import com.syvarex.core.deeplink.DeepLinkHandler
import com.syvarex.core.deeplink.getNormalizedPath
import javax.inject.Inject

class MessageBoxDeepLinkHandler @Inject constructor() : DeepLinkHandler {
    override fun canHandle(uri: Uri): Boolean = uri.getNormalizedPath() == MESSAGE_BOX_DEEPLINK_PATH
    companion object {
        const val MESSAGE_BOX_MESSAGE_ID_KEY = "id"
        const val MESSAGE_BOX_DEEPLINK_PATH = "messages"
    }
}
