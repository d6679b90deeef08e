package com.syvarex.express.network.response

/**
 * Reply to a call-back request; the message is shown to the biker.
 */
data class BikerIssueResponse(
    val message: String?
)
