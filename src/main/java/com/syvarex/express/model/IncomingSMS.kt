package com.syvarex.express.model

/**
 * The text of an SMS handed over by the SMS retriever.
 */
data class IncomingSMS(
    val body: String
)
