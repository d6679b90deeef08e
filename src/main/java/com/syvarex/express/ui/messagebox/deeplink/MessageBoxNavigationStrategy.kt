/*
 * Opens the message box screen for a deep link, always flagged as a new task. When the link
 * carries a non-empty "id" query value, that value is handed to the activity as an extra.
 * Otherwise the activity opens with no extras.
 */
package com.syvarex.express.ui.messagebox.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import com.syvarex.core.deeplink.DeepLinkNavigationStrategy
import com.syvarex.express.ui.messagebox.deeplink.MessageBoxDeepLinkHandler.Companion.MESSAGE_BOX_MESSAGE_ID_KEY
import com.syvarex.express.ui.messagebox.presentation.MessageBoxActivity
import javax.inject.Inject
import timber.log.Timber

class MessageBoxNavigationStrategy @Inject constructor(
    private val context: Context
) : DeepLinkNavigationStrategy {
    override fun navigate(uri: Uri) {
        val id = uri.getQueryParameter(MESSAGE_BOX_MESSAGE_ID_KEY)
        val messageBoxIntent =
            if (id.isNullOrEmpty()) {
                Intent(context, MessageBoxActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
            } else {
                Timber.d("Sending id to messageBox " + id)
                Intent(context, MessageBoxActivity::class.java).apply {
                    // The extra is stored under the literal "MESSAGE_ID_EXTRA_KEY", not the "id"
                    // query key, so the activity must read it under this exact name.
                    putExtras(
                        bundleOf(
                            "MESSAGE_ID_EXTRA_KEY" to id,
                        ),
                    )
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
            }
        context.startActivity(messageBoxIntent)
    }
}
