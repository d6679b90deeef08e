/*
 * Checks MyApplication's start-up with Play services reported present and FirebaseMessaging
 * shadowed to return a fixed token. It verifies that the dependency graph supplies the app's user
 * repository and that a launch event is logged. It also verifies that a biker already signed in
 * has the token registered with the server.
 */
package com.syvarex.express.app

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.JsonObject
import com.syvarex.express.HostTest
import com.yandex.metrica.YandexMetrica
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow

/**
 * instrumentedPackages lets Robolectric apply these shadows to the Play services and Firebase
 * classes, which it would not instrument otherwise.
 */
@Config(shadows = [MyApplicationTest.PlayServices::class, MyApplicationTest.PushToken::class],
    instrumentedPackages = ["com.google.android.gms.common", "com.google.firebase.messaging"])
class MyApplicationTest : HostTest() {

    /** The host's part: the device has Play services ... */
    @Implements(GoogleApiAvailability::class)
    class PlayServices {
        @Implementation
        fun isGooglePlayServicesAvailable(context: Context) = ConnectionResult.SUCCESS
    }

    /** ... which hand the app its push token. */
    @Implements(FirebaseMessaging::class)
    class PushToken {
        companion object {
            @JvmStatic @Implementation
            fun getInstance(): FirebaseMessaging = Shadow.newInstanceOf(FirebaseMessaging::class.java)
        }

        @Implementation
        fun getToken(): Task<String> = Tasks.forResult(TOKEN)
    }

    @Test
    fun startBuildsTheGraphAndInjectsTheApplicationFromIt() {
        assertSame(app.userRepository, MyApplication.commonComponent!!.exposeUserRepository())
        assertTrue(YandexMetrica.events.any { it.first == "app_launched" })
    }

    @Test
    fun startRegistersThePushTokenOfASignedInBiker() {
        // Edits the file that device() wrote, before the application exists, adding a token from
        // server.login() and the signed-in flag.
        val prefs = RuntimeEnvironment.getTempDirectory().createIfNotExists("com.syvarex.express-dataDir").resolve("shared_prefs/GoleTalaeeSharedPreferences.xml").toFile()
        prefs.writeText(prefs.readText().replace("</map>", "<string name=\"bgetToken\">${server.login()}</string><boolean name=\"bCurrentUser.isLogin\" value=\"true\" /></map>"))
        // Using app triggers its lazy creation, so start-up runs with the edited preferences.
        app // starts the application
        await("device registration", 30_000) { (server.state.get("device") as? JsonObject)?.get("pushToken")?.asString == TOKEN }
        // single() also fails if the register call was made more than once.
        assertEquals(TOKEN, server.calls("mobile/device/register").single()["token"])
    }

    companion object {
        const val TOKEN = "push-token-1"
    }
}
