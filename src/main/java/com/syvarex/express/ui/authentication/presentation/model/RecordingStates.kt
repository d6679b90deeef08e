/*
 * Lists the stages a video recording passes through.
 */
package com.syvarex.express.ui.authentication.presentation.model

enum class RecordingStates {
    READY_TO_START,
    STARTED,
    RECORDED,
    DONE
}
