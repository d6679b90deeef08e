/*
 * Runs the full start-up once under native graphics, printing each screen's visible texts and
 * trying to save a PNG of it. For Home it first waits for the trips call. It then prints the
 * repository's biker status, the server's trips and the map markers.
 */
package com.syvarex.express

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The program's start (README): the stand-in server, then Splash, Login with the biker's phone and
 * code, and Home, printing what each screen shows and saving a PNG of it under target/screens.
 * Not part of the normal test run.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launcher : HostTest() {

    private fun show(name: String, screen: Activity) {
        val root = screen.window.decorView
        println("== $name: ${texts(root).joinToString(" | ")}")
        runCatching {
            // createBitmap rejects a zero width or height, so a view that has not been laid out
            // still gets a 1 by 1 bitmap.
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            // The path is relative to the working directory of the test run.
            File("target/screens").mkdirs()
            File("target/screens/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }.onFailure { println("   (no PNG: $it)") }
    }

    @Test
    fun start() {
        println("stand-in server at ${server.baseUrl}")
        // Splash and login are shown as they pass; home is shown only after the server has seen a
        // trips call.
        val home = signIn { name, screen -> if (name != "home") show(name, screen) }
        await("home's trips") { server.calls("v2/biker/trips").isNotEmpty() }
        show("home", home)
        println("biker status: ${runBlocking { app.userRepository.getBikerStatus() }} (server: ${server.biker.get("status")})")
        println("trips: ${server.state.getAsJsonArray("trips").map { it.asJsonObject.let { t -> "${t.get("id")} ${t.get("tripStatus")}" } }}")
        println("map markers: ${markers(home.window.decorView).map { "${it.options.iconImage} at ${it.point.latitude()},${it.point.longitude()}" }}")
    }
}
