/*
 * Runs a one-second countdown in the given scope and publishes each tick as a VideoTimerState
 * through a StateFlow. toggleTime collects the flow built by initTimer in a stored job, so a later
 * call can cancel it and start over. On normal completion the state resets to its default and the
 * callback runs.
 */
package com.syvarex.express.ui.authentication.domain

import com.syvarex.express.ui.authentication.presentation.model.VideoTimerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

class VideoTimerUseCase(private val timerScope: CoroutineScope) {
    private var job: Job? = null

    private val _timerStateFlow: MutableStateFlow<VideoTimerState> = MutableStateFlow(value = VideoTimerState())
    val timerStateFlow: StateFlow<VideoTimerState> = _timerStateFlow

    // A running countdown is cancelled and started over.
    fun toggleTime(totalSeconds: Int, onCompleted: () -> Unit) {
        if (job == null) {
            job = timerScope.launch {
                initTimer(totalSeconds = totalSeconds)
                    .onCompletion { cause ->
                        if (cause != null) return@onCompletion
                        _timerStateFlow.emit(value = VideoTimerState())
                        onCompleted.invoke()
                    }
                    .collect {
                        _timerStateFlow.emit(value = it)
                    }
            }
        } else {
            job?.cancel()
            job = null
            toggleTime(totalSeconds = totalSeconds, onCompleted = onCompleted)
        }
    }

    private fun initTimer(totalSeconds: Int): Flow<VideoTimerState> {
        // With totalSeconds 3, onStart emits 3 at once, then 2, 1 and 0 each follow a one-second
        // delay; conflate lets a slow collector skip to the latest tick.
        return (totalSeconds - 1 downTo 0)
            .asFlow()
            .onEach {
                delay(1000L)
            }
            .onStart {
                emit(value = totalSeconds)
            }
            .conflate()
            .transform {
                emit(VideoTimerState(secondsRemaining = it, totalSeconds = totalSeconds))
            }
    }
}
