/*
 * Takes an accepted link to its screen; DeepLinkDispatcher calls it.
 */
package com.syvarex.core.deeplink

import android.net.Uri

interface DeepLinkNavigator {
    fun navigate(uri: Uri)
}
