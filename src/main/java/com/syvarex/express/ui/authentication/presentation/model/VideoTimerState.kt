/*
 * Derives a countdown's display text and progress from remaining and total seconds.
 */
package com.syvarex.express.ui.authentication.presentation.model

data class VideoTimerState (
    val secondsRemaining: Int? = null,
    val totalSeconds:Int = 5
){
    val displaySeconds: String = if (secondsRemaining != null) secondsRemaining.toString() else totalSeconds.toString()
    /**
     * With 2 of 5 seconds left, progress is 1 - 2/5 = 0.6; a null remaining value gives 0.
     */
    val progressPercentage: Float = 1f - (secondsRemaining ?: totalSeconds).toFloat() / totalSeconds

    override fun toString(): String {
        return "Seconds Remaining $secondsRemaining, totalSeconds: $totalSeconds, progress: $progressPercentage"
    }
}
