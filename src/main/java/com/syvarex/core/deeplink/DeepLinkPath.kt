package com.syvarex.core.deeplink

import android.net.Uri

/**
 * The app's links carry the feature as host and path (courier://dashboard,
 * courier://messages?id=5); both are joined and trimmed of slashes, without the query.
 */
fun Uri.getNormalizedPath(): String = ((host ?: "") + (path ?: "")).trim('/')

/**
 * JvmName keeps Java's getter from clashing on the JVM with getNormalizedPath above.
 */
val Uri.normalizedPath: String
    @JvmName("normalizedPath") get() = getNormalizedPath()
