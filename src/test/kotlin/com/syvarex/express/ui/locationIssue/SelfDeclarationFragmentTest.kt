/*
 * Checks manual location selection. From Home the test navigates to the selection fragment, waits
 * for the centre request and taps the compose confirm button. The store request must then carry
 * the server's centre, and navigation must return to ordersFragment. The host rule comes first so
 * the compose rule starts the app on a prepared device.
 */
package com.syvarex.express.ui.locationIssue

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.navigation.findNavController
import com.syvarex.express.HostTest
import com.syvarex.express.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource

class SelfDeclarationFragmentTest : HostTest() {

    /** The device and the server's base_url must be in place before the compose rule starts the app. */
    @get:Rule(order = 0)
    val host = object : ExternalResource() { override fun before() = device() }

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun theCentreComesFromTheServerAndTheChosenPointIsStored() {
        val nav = signIn().findNavController(R.id.nav_host_fragment)
        nav.navigate(R.id.action_homeFragment_to_manualLocationSelectionFragment)
        await("the centre") { server.calls("biker/self-declaration/get-center-allocation").isNotEmpty() }
        val confirm = hasText(app.getString(R.string.confirm_location))
        // Waits up to 10 s for the confirm button to be composed; waitUntil throws on timeout.
        compose.waitUntil(10_000) { compose.onAllNodes(confirm).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(confirm).performClick()

        val stored = await("the stored point") { server.calls("biker/self-declaration/store").firstOrNull() }
        val centre = server.state.getAsJsonObject("selfDeclaration").getAsJsonObject("center")
        // Nothing moves the map, so the stored point equals the centre; the server's long returns
        // as lng, and both are compared as strings.
        assertEquals(centre["lat"].asString to centre["long"].asString, stored["lat"] to stored["lng"])
        // Storing the point pops back to the orders destination.
        await("back home") { nav.currentDestination?.id == R.id.ordersFragment }
    }
}
