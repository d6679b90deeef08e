/*
 * A closed set of biker authentication states, matched exhaustively in
 * SetBikerAuthenticationStateUsecase to pick the biker's status.
 */
package com.syvarex.express.ui.authentication.domain.model

sealed interface BikerAuthenticationState {
    /**
     * By default the video lasts five seconds and the text and list fields are empty.
     */
    class ShouldPass(
        val randomText: String = "",
        val videoTimeSeconds: Int = 5,
        val considerations: List<String> = listOf(),
        val bikerName: String = ""
    ) : BikerAuthenticationState

    class Expired(val expiredMessage: String) : BikerAuthenticationState
    object Passed : BikerAuthenticationState
}
