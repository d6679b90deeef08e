/*
 * Defines compile-time string constants that name the authentication screens, and each value is
 * spelled the same as its constant.
 */
package com.syvarex.express.ui.authentication.presentation.navigation

object Screens {
    const val AuthenticationVideoRecord: String = "AuthenticationVideoRecord"
    const val AuthenticationVideoPreView: String = "AuthenticationVideoPreView"

    const val AuthenticationCachedVideoLost: String = "AuthenticationCachedVideoLost"
    const val AuthenticationUploadVideo: String = "AuthenticationUploadVideo"
    const val AuthenticationInform: String = "AuthenticationInform"
    const val AuthenticationUploadSuccess: String = "AuthenticationUploadSuccess"
}
