/*
 * Checks that after sign-in, work is enqueued for an assigned trip. Once that work's initial delay
 * is marked as met, it must call the auto-reject endpoint for trip 501 only, and a new trips fetch
 * must follow.
 */
package com.syvarex.express.di

import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import androidx.work.testing.WorkManagerTestInitHelper
import com.syvarex.express.HostTest
import org.junit.Assert.assertEquals
import org.junit.Test

class AutoRejectTripWorkerTest : HostTest() {

    @Test
    fun assignedTripNotAcceptedInTimeIsRejected() {
        // The test WorkManager is set up before sign-in, so the work the app enqueues lands where
        // the test driver can reach it.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, app.workManagerConfiguration)
        signIn()
        val pending = await("auto-reject scheduled") {
            WorkManager.getInstance(app).getWorkInfos(WorkQuery.fromStates(WorkInfo.State.ENQUEUED)).get().takeIf { it.isNotEmpty() }
        }
        assertEquals(0, server.calls("mobile/biker/app-auto-reject").size)
        pending.forEach { WorkManagerTestInitHelper.getTestDriver(app)!!.setInitialDelayMet(it.id) }
        await("auto-reject") { server.calls("mobile/biker/app-auto-reject").isNotEmpty() }
        // Each fetch of the trips scheduled its own worker; all of them are for the assigned trip.
        assertEquals(setOf("501"), server.calls("mobile/biker/app-auto-reject").map { it["tripId"] }.toSet())
        await("trips fetched again") { server.requests.dropWhile { it.path != "mobile/biker/app-auto-reject" }.any { it.path == "v2/biker/trips" } }
    }
}
