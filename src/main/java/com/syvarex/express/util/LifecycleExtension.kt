/*
 * Runs a callback after the owner has stayed at least STARTED for a set delay, 2000 ms by default.
 */
package com.syvarex.express.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun LifecycleOwner.runAfterDelayIfAtLeastStarted(timeMillis: Long = 2000, block: () -> Unit) {
    lifecycleScope.launch {
        // Each new STARTED cycle restarts the delay and leaving STARTED cancels it, so block can
        // run once per long-enough start.
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            delay(timeMillis)
            block()
        }
    }
}
