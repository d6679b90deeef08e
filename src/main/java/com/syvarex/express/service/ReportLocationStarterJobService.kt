package com.syvarex.express.service

import android.app.job.JobParameters
import android.app.job.JobService
import android.os.Handler
import android.os.Looper

class ReportLocationStarterJobService : JobService() {
    override fun onStartJob(params: JobParameters): Boolean {
        // The start is delayed 2000 ms on the main thread and the job is finished from that
        // callback.
        Handler(Looper.getMainLooper()).postDelayed({
            ReportLocationService.Companion.start(this@ReportLocationStarterJobService)
            jobFinished(params, false)
        }, 2000)
        // Returning true tells the system work is still pending until the delayed start has
        // run.
        return true
    }

    override fun onStopJob(params: JobParameters): Boolean {
        return true
    }
}
