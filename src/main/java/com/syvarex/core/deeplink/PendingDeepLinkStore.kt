/*
 * Lets DeepLinkDispatcher park a link and replay it once the user can reach it.
 */
package com.syvarex.core.deeplink

import android.net.Uri

/**
 * Holds one link that arrived before the user could be taken to it (before login).
 */
interface PendingDeepLinkStore {
    fun save(uri: Uri)

    /** Returns the held link and forgets it, so it is resumed only once. */
    fun consume(): Uri?
}
