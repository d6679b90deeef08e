/*
 * Restarts location reporting from outside the service. send broadcasts an explicit intent to this
 * receiver, and onReceive schedules ReportLocationStarterJobService through JobScheduler rather
 * than starting the service itself.
 */
package com.syvarex.express.receiver

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.syvarex.express.service.ReportLocationStarterJobService

/**
 * Told when the system stopped the location service while the biker is ON; it schedules the job
 * that starts the service again.
 */
class LocationServiceStoppedBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // An override deadline of 0 lets the job run as soon as the scheduler can, with no other
        // constraints.
        val job = JobInfo.Builder(JOB_ID, ComponentName(context, ReportLocationStarterJobService::class.java))
            .setOverrideDeadline(0)
            .build()
        (context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler).schedule(job)
    }

    companion object {
        /**
         * A fixed id, so scheduling again replaces a still-pending job instead of queuing another.
         */
        private const val JOB_ID = 1001

        fun send(context: Context) {
            // The explicit component means only this receiver gets the broadcast.
            context.sendBroadcast(Intent(context, LocationServiceStoppedBroadcastReceiver::class.java))
        }
    }
}
