package com.syvarex.express

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation
import com.syvarex.express.app.MyApplication
import com.syvarex.express.standin.StandInServer
import com.syvarex.express.ui.home.presentation.HomeActivity
import com.syvarex.express.ui.login.LoginActivity
import com.syvarex.express.ui.splash.SplashActivity
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import java.nio.file.Files
import java.time.Duration

/**
 * Plays the host's part for a test: the stand-in server, the device's settings, permissions and
 * location, then the program's own start (MyApplication, SplashActivity, the login screen).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
abstract class HostTest {

    val server: StandInServer = StandInServer().start()

    /** MyApplication, created on first use and pointed at the server through its base_url preference. */
    val app: MyApplication by lazy {
        (RuntimeEnvironment.getApplication() as MyApplication).also { app ->
            shadowOf(app).grantPermissions(*PERMISSIONS)
            // The host creates the manifest's content providers, which Robolectric leaves to the test.
            app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers!!.forEach {
                Robolectric.buildContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java)).create(it)
            }
            val locations = app.getSystemService(LocationManager::class.java)
            shadowOf(locations).setLocationEnabled(true)
            shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                latitude = 35.7; longitude = 51.4; accuracy = 5f; time = System.currentTimeMillis()
            })
        }
    }

    @Before
    fun device() {
        val prefs = RuntimeEnvironment.getTempDirectory().createIfNotExists("com.syvarex.express-dataDir").resolve("shared_prefs")
        Files.createDirectories(prefs)
        prefs.resolve("GoleTalaeeSharedPreferences.xml").toFile().writeText(
            "<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n<map><string name=\"base_url\">${server.baseUrl}</string></map>"
        )
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5e7d3c2b1a090807")
    }

    private val screens = mutableListOf<ActivityController<*>>()

    /** Closes the screens that the test opened, so that no composition outlives it, then the server. */
    @After
    fun stopServer() {
        screens.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        server.stop()
    }

    /** Runs the main looper until [done] holds, while the app's background calls reach the server. */
    fun <T> await(what: String = "condition", timeoutMs: Long = 10_000, done: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) // frames and timers move on as real time does
            done()?.takeIf { it != false }?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out waiting for $what; server saw ${server.requests}" }
            Thread.sleep(20)
        }
    }

    /** Builds and shows the activity that the app started last. */
    fun <A : Activity> next(type: Class<A>): A {
        val intent = await("start of ${type.simpleName}") {
            generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == type.name }
        }
        return open(type, intent)
    }

    fun <A : Activity> open(type: Class<A>, intent: Intent = Intent(app, type)): A =
        Robolectric.buildActivity(type, intent).also { screens += it }.setup().get()

    /** Recreates [activity] as the system does on a configuration change and returns the new one. */
    @Suppress("UNCHECKED_CAST")
    fun <A : Activity> recreate(activity: A): A = screens.first { it.get() === activity }.recreate().get() as A

    /** The program's start: splash, then the login screen with the biker's phone and code, then Home. */
    fun signIn(seen: (String, Activity) -> Unit = { _, _ -> }): HomeActivity {
        seen("splash", open(SplashActivity::class.java))
        val login = next(LoginActivity::class.java)
        seen("login", login)
        login.findViewById<TextView>(R.id.lyt_login_txtPhone)!!.text = server.biker.get("cellphone").asString
        login.findViewById<View>(R.id.activity_login_txtAction)!!.performClick()
        await("code panel") { login.findViewById<View>(R.id.lyt_login_verification_edt)!!.isShown }
        login.findViewById<TextView>(R.id.lyt_login_verification_edt)!!.text = server.biker.get("loginCode").asString
        login.findViewById<View>(R.id.activity_login_txtAction)!!.performClick()
        return next(HomeActivity::class.java).also { seen("home", it) }
    }

    companion object {
        val PERMISSIONS = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.POST_NOTIFICATIONS,
            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.CALL_PHONE,
            Manifest.permission.ACTIVITY_RECOGNITION, Manifest.permission.READ_EXTERNAL_STORAGE
        )

        /** The stand-in map's markers under [view]: each trip's pins and the biker. */
        fun markers(view: View): List<PointAnnotation> = when (view) {
            is MapView -> view.annotations.annotationManagers.flatMap { it.annotations }
            is ViewGroup -> (0 until view.childCount).flatMap { markers(view.getChildAt(it)) }
            else -> emptyList()
        }

        /** The texts that a screen shows, in layout order. */
        fun texts(view: View): List<String> = when {
            !view.isShown -> emptyList()
            view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }
}
