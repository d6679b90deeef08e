/*
 * Drives ReportLocationService after a full sign-in, with the server's config setting a one-second
 * ping while the test keeps simulating a GPS fix. It counts the location posts that reach the
 * server. Other cases switch location or network off before the service starts, or let a post's
 * reply or a newer notification time trigger UI and fetches. The last cases feed a recognized
 * activity through the PendingIntent captured by the PlayServices shadow and deliver a push
 * through a StandInBroker.
 */
package com.syvarex.express.service

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.SystemClock
import android.provider.Settings
import android.view.View
import com.google.android.gms.location.ActivityRecognition
import com.google.android.gms.location.ActivityRecognitionClient
import com.google.android.gms.location.ActivityRecognitionResult
import com.google.android.gms.location.DetectedActivity
import com.google.android.gms.tasks.Tasks
import com.syvarex.express.HostTest
import com.syvarex.express.R
import com.syvarex.express.activity.LocationSettingActivity
import com.syvarex.express.activity.NetworkSettingActivity
import com.syvarex.express.app.MyApplication
import com.syvarex.express.model.ActivityDetectionResult
import com.syvarex.express.standin.StandInBroker
import com.syvarex.express.ui.home.presentation.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.lang.reflect.Proxy

@Config(shadows = [ReportLocationServiceTest.PlayServices::class], instrumentedPackages = ["com.google.android.gms.location"])
class ReportLocationServiceTest : HostTest() {

    /** The host's part: Play services keep the app's activity-update request until it is removed. */
    @Implements(ActivityRecognition::class)
    class PlayServices {
        companion object {
            /**
             * Lives in the companion object, so it is shared across tests. It holds the
             * PendingIntent from the last requestActivityUpdates call, and any other client call
             * clears it.
             */
            var updates: PendingIntent? = null

            @JvmStatic @Implementation
            fun getClient(context: Context) = Proxy.newProxyInstance(context.classLoader, arrayOf(ActivityRecognitionClient::class.java)) { _, method, args ->
                updates = if (method.name == "requestActivityUpdates") args[1] as PendingIntent else null
                Tasks.forResult<Void>(null)
            } as ActivityRecognitionClient
        }
    }

    private val locationManager get() = app.getSystemService(LocationManager::class.java)
    private fun posts() = server.calls("mobile/biker/save-location").filter { it["locationService"] == "true" }
    private fun tripFetches() = server.calls("v2/biker/trips").size

    /** The server asks for a one-second interval; the biker signs in, then the service starts. */
    private fun startService(beforeStart: () -> Unit = {}): HomeActivity {
        // Set before signIn, so the config the app receives already carries the one-second
        // interval.
        server.config.addProperty("pingInterval", 1)
        val home = signIn()
        // Runs after sign-in but before the service starts, so a switch turned off here is the
        // first thing the service meets.
        beforeStart()
        // Calls create(), then onStartCommand with flags 0 and startId 1.
        Robolectric.buildService(ReportLocationService::class.java, Intent(app, ReportLocationService::class.java)).create().startCommand(0, 1)
        return home
    }

    /** Waits for [count] location posts while the platform keeps reporting the device's fix. */
    private fun awaitPosts(count: Int) = await("$count location posts") {
        // The fix is simulated again each round with the current time, so the latest fix stays
        // recent while the test waits.
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 35.7; longitude = 51.4; accuracy = 5f; time = System.currentTimeMillis()
        })
        posts().size >= count
    }

    @Test
    fun postsThePlatformLocationAtTheConfiguredInterval() {
        startService()
        awaitPosts(2)
        // Coordinates arrive as strings in the lat and longt fields.
        assertEquals(listOf("35.7", "51.4"), posts().first().let { listOf(it["lat"], it["longt"]) })
    }

    @Test
    fun providerOffOpensLocationSettings() {
        startService { shadowOf(locationManager).setLocationEnabled(false) }
        // Passes only if the service starts LocationSettingActivity; otherwise next times out.
        next(LocationSettingActivity::class.java)
    }

    @Test
    fun networkOffOpensNetworkSettingsWhoseButtonsWork() {
        startService { shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null) }
        next(NetworkSettingActivity::class.java).findViewById<View>(R.id.btnWifi)!!.performClick()
        // The click must start an activity with the wireless-settings action.
        await("wireless settings") { generateSequence { shadowOf(app).nextStartedActivity }.any { it.action == Settings.ACTION_WIRELESS_SETTINGS } }
    }

    @Test
    fun selfDeclarationReplyShowsTheHomeCard() {
        server.state.getAsJsonArray("trips").removeAll { it.asJsonObject["tripStatus"].asString == "ASSIGNED" }
        val card = startService().findViewById<View>(R.id.frg_home_ccManualLocationDialog)!!
        // The card is hidden before any post, so its later appearance follows the post's reply.
        assertFalse(card.isShown)
        awaitPosts(1)
        await("self-declaration card") { card.isShown }
    }

    @Test
    fun newerNotificationTimeFetchesTheOrders() {
        // Waits for Home's first trips fetch before the service starts, so the count below is a
        // settled baseline.
        startService { await<Boolean>("orders") { tripFetches() > 0 } }
        val fetched = tripFetches()
        val time = System.currentTimeMillis().toString()
        server.state.addProperty("lastNotificationTime", time)
        awaitPosts(1)
        // Both a new fetch and the stored time are required, which ties the fetch to this
        // notification time.
        await("orders fetched again") { tripFetches() > fetched && app.userRepository.userManager.lastNotificationTime == time }
    }

    @Test
    fun recognizedActivityIsUploadedThenRemoved() {
        startService()
        val result = ActivityRecognitionResult(DetectedActivity(DetectedActivity.ON_BICYCLE, 87), System.currentTimeMillis(), SystemClock.elapsedRealtime())
        // Sends the result through the captured PendingIntent, as Play services would deliver it.
        PlayServices.updates!!.send(app, 0, Intent().putExtra("com.google.android.location.internal.EXTRA_ACTIVITY_RESULT", result))
        // Robolectric only records the service start, so the intent is taken from the queue and
        // run by hand on the next line.
        val delivered = generateSequence { shadowOf(app).nextStartedService }.first { it.component?.className == ActivityRecognitionService::class.java.name }
        Robolectric.buildIntentService(ActivityRecognitionService::class.java, delivered).create().handleIntent()
        val box = MyApplication.commonComponent!!.exposeBoxStore().boxFor(ActivityDetectionResult::class.java)
        await("activity upload") { server.calls("mobile/biker/save-activity").isNotEmpty() }
        // The upload body is a JSON array, and its first entry's type is the activity's name.
        assertEquals("ON_BICYCLE", server.calls("mobile/biker/save-activity").first().json().asJsonArray[0].asJsonObject["type"].asString)
        await("stored activity removed") { box.all.isEmpty() }
    }

    @Test
    fun emqttMessageReachesThePushHandler() {
        val broker = StandInBroker().start()
        try {
            server.config.addProperty("pushService", "emqtt")
            // Both are set before sign-in, so the app uses emqtt with this broker's address.
            server.config.addProperty("emqttUrl", broker.url)
            startService { await<Boolean>("orders") { tripFetches() > 0 } }
            val userId = server.biker["user"].asJsonObject["id"].asLong
            // The app subscribes to a topic ending in the biker's user id, and publishing waits
            // until that subscription exists.
            await("subscription") { "/vms/vendor/rx/biker$userId" in broker.subscriptions }
            val fetched = tripFetches()
            broker.publishToBiker(userId, """{"tag": "order", "title": "", "body": ""}""")
            await("orders fetched on the push") { tripFetches() > fetched }
        } finally {
            // Stops the broker even when an await times out.
            broker.stop()
        }
    }
}
