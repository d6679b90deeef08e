/*
 * Immutable wrapper carrying one non-null URL string, registeredBikerUrl.
 */
package com.syvarex.express.network.response

data class CheckPhoneResponse(
    val registeredBikerUrl: String
)
