/*
 * Each feature's test of a link, used by DeepLinkDispatcher.
 */
package com.syvarex.core.deeplink

import android.net.Uri

/**
 * Tells whether a link belongs to one feature; validate lets a handler refuse a matching link
 * that lacks what its screen needs.
 */
interface DeepLinkHandler {
    fun canHandle(uri: Uri): Boolean

    /**
     * Accepts by default.
     */
    fun validate(uri: Uri): Boolean = true
}
