/*
 * Pairs an integer trip id with an optional message and a chat flag.
 */
package com.syvarex.express.network.response

data class NeedForCallResponse(
	val tripId: Int,
	val message: MessageNFC?,
	val isChat : Boolean
)
