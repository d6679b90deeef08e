/*
 * Converts the server's check result into a domain state. showAuthentication decides whether any
 * check is needed at all, and only then does the expiry flag choose between Expired and
 * ShouldPass.
 */
package com.syvarex.express.ui.authentication.data.mapper

import com.syvarex.express.ui.authentication.data.model.response.BikerAuthenticationRemoteState
import com.syvarex.express.ui.authentication.domain.model.BikerAuthenticationState

object BikerAuthenticationStateMapper {
    fun map(remoteState: BikerAuthenticationRemoteState, bikerName: String): BikerAuthenticationState {
        return when {
            // When this flag is false, the result is Passed even if isAuthenticationExpired is
            // true.
            remoteState.showAuthentication -> {
                if (remoteState.isAuthenticationExpired) {
                    BikerAuthenticationState.Expired(remoteState.expiredMessage.orEmpty())
                } else {
                    BikerAuthenticationState.ShouldPass(
                        remoteState.randomText.orEmpty(),
                        remoteState.videoTimeSecond ?: 10,
                        remoteState.rules.orEmpty(),
                        bikerName
                    )
                }
            }
            else -> BikerAuthenticationState.Passed
        }
    }
}
