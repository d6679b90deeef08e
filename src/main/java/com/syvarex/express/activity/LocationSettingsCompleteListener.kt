/*
 * Adapts a Play services Task callback to a coroutine Continuation. The whole task is resumed,
 * whether it succeeded or failed, so the suspended caller must check its result itself.
 */
package com.syvarex.express.activity

import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * This class helps convert the Task result into a suspending function.
 */
internal class LocationSettingsCompleteListener(
    private val callback: Continuation<Task<LocationSettingsResponse>>
) : OnCompleteListener<LocationSettingsResponse> {

    override fun onComplete(task: Task<LocationSettingsResponse>) {
        callback.resume(task)
    }
}
