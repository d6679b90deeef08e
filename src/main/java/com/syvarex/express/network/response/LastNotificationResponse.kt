/*
 * Holds two notification timestamps as strings and a self-declaration flag.
 */
package com.syvarex.express.network.response

data class LastNotificationResponse(
    val lastNotificationTime: String,
    val lastMessageNotificationTime: String,
    val showSelfDeclaration: Boolean
)
