/*
 * Checks BikerStatusPreferencesObjectBox against a real ObjectBox store. The flow emits OFF for an
 * empty store, then each status as it is set, and getBikerStatus reads back the last one. The
 * collector runs on Dispatchers.Default and feeds a channel, so emissions queue and arrive in
 * order while runBlocking's thread makes the set calls.
 */
package com.syvarex.express.ui.home.data.datasource

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.syvarex.express.MyObjectBox
import com.syvarex.express.ui.home.domain.model.BikerStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BikerStatusPreferencesObjectBoxTest {

    @Test
    fun storedStatusIsReadBackAndObserved() = runBlocking {
        // the store as CommonModule.provideBoxStore builds it
        val boxStore = MyObjectBox.builder().androidContext(ApplicationProvider.getApplicationContext<Application>()).build()
        val preferences = BikerStatusPreferencesObjectBox(boxStore)
        // UNLIMITED, so send never suspends the collector while the test is between receives.
        val observed = Channel<BikerStatus>(Channel.UNLIMITED)
        val observer = launch(Dispatchers.Default) { preferences.bikerStatusFlow.collect { observed.send(it) } }

        // The test fails after 5 s instead of hanging if an expected emission never comes.
        withTimeout(5000) {
            assertEquals(BikerStatus.OFF, observed.receive())
            preferences.setBikerStatus(BikerStatus.ON)
            assertEquals(BikerStatus.ON, observed.receive())
            preferences.setBikerStatus(BikerStatus.OFF)
            assertEquals(BikerStatus.OFF, observed.receive())
        }
        assertEquals(BikerStatus.OFF, preferences.getBikerStatus())
        // runBlocking waits for its child coroutines, and collect never ends on its own, so the
        // test would not finish without this cancel.
        observer.cancel()
    }
}
