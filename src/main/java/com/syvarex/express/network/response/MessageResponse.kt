/*
 * A reply holding only a message, reachable under two type names.
 */
package com.syvarex.express.network.response

/**
 * A reply that only carries a text for the biker.
 */
data class MessageResponse(
    val message: String?
)

typealias MessageReponse = MessageResponse
