/*
 * A single in-memory slot for the whole process. A new save replaces the held link, and
 * synchronization keeps save and consume from interleaving.
 */
package com.syvarex.core.deeplink

import android.net.Uri

object PendingDeepLinkStoreImpl : PendingDeepLinkStore {
    private var pending: Uri? = null

    @Synchronized
    override fun save(uri: Uri) {
        pending = uri
    }

    @Synchronized
    override fun consume(): Uri? = pending.also { pending = null }
}
