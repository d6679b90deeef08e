/*
 * Wraps HttpLoggingInterceptor so that its level can be switched at run time through level.
 */
package com.syvarex.express.util

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Logs requests and responses at the chosen level through OkHttp's logging interceptor.
 */
class OkHttpLogInterceptor : Interceptor {
    enum class Level { NONE, BODY }

    var level = Level.NONE

    private val logger = HttpLoggingInterceptor()

    override fun intercept(chain: Interceptor.Chain): Response {
        // Read on every request, so a change applies to the next call; the mapping works by
        // matching enum names.
        logger.level = HttpLoggingInterceptor.Level.valueOf(level.name)
        return logger.intercept(chain)
    }
}
