/*
 * A link passes only if one handler both matches and validates it. resumePendingDeepLink later
 * replays a parked link through the same check.
 */
package com.syvarex.core.deeplink

import android.net.Uri
import javax.inject.Inject

/**
 * Routes a link that some handler accepts to its screen, or, with navigate = false, holds it
 * until resumePendingDeepLink.
 */
class DeepLinkDispatcher @Inject constructor(
    private val navigator: DeepLinkNavigator,
    private val handlers: Set<@JvmSuppressWildcards DeepLinkHandler>,
    private val pendingDeepLinkStore: PendingDeepLinkStore
) {

    fun dispatch(uri: Uri?, navigate: Boolean = true) {
        // A null link, or an empty handler set, drops the link without a trace.
        if (uri == null || handlers.none { it.canHandle(uri) && it.validate(uri) }) return
        if (navigate) navigator.navigate(uri) else pendingDeepLinkStore.save(uri)
    }

    fun resumePendingDeepLink() {
        // consume clears the store, so a parked link resumes only once; a null result makes
        // dispatch return.
        dispatch(pendingDeepLinkStore.consume())
    }
}
