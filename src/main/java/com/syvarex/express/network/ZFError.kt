package com.syvarex.express.network

/**
 * The error part of the server's response envelope: a numeric code and a text to show.
 */
data class ZFError(
    val code: Int,
    val message: String?
)
