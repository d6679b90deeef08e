/*
 * Lists the possible outcomes of uploading the authentication video.
 */
package com.syvarex.express.ui.authentication.presentation.model

enum class AuthenticationVideoUploadingState {
    UPLOADING,
    FAILED,
    MISSED_VIDEO,
    DONE
}
