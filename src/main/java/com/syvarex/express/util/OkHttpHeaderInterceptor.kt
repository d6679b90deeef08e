/*
 * Adds the user's token as the Authorization header to every request that passes through the
 * OkHttp chain.
 */
package com.syvarex.express.util

import com.syvarex.express.manager.UserManager
import okhttp3.Interceptor
import okhttp3.Response

class OkHttpHeaderInterceptor(private val userManager: UserManager): Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = userManager.getToken()
        // Without a token, the header is still added with an empty value.
        val request = chain.request().newBuilder().addHeader("Authorization", token ?: "").build()
        return chain.proceed(request)
    }
}
