/*
 * Drives the current-trip card on Home, which is drawn with Compose, against the server: the
 * status chain, checked items, cash payment confirmation, the hub vendor QR code across
 * recreation, and the customer call. onlyTrip keeps one trip, lets the test edit its JSON and then
 * signs in. click polls until a node matches, then takes the last match and climbs to the first
 * ancestor with an OnClick action, since the text node may not hold the action itself. refetched
 * waits for a trips request after the first update-status request.
 */
package com.syvarex.express.ui.order.presentation.trip

import android.content.Intent
import android.view.View
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onParent
import androidx.compose.ui.test.performSemanticsAction
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.syvarex.express.HostTest
import com.syvarex.express.ui.order.fragments
import com.syvarex.express.ui.order.keepTrips
import com.syvarex.express.R
import com.syvarex.express.ui.home.presentation.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runners.model.Statement
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

class CurrentOrderFragmentTest : HostTest() {

    /**
     * The empty rule launches nothing itself; it reads the Compose content of the activities that
     * the test opens.
     */
    private val compose = createEmptyComposeRule()

    /** The compose rule creates the app, so the device's settings come first. */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule { base, _ -> object : Statement() { override fun evaluate() { device(); base.evaluate() } } }.around(compose)

    /** Leaves only trip [id] on the server and signs in; Home shows its card. */
    private fun onlyTrip(id: Int, change: JsonObject.() -> Unit = {}): Pair<JsonObject, HomeActivity> {
        keepTrips(id)
        // change runs on the kept trip's JSON before sign-in, so the app loads the edited trip.
        val trip = server.state.getAsJsonArray("trips")[0].asJsonObject.apply(change)
        return trip to signIn()
    }

    private fun shown(text: String) = await(text) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /** Clicks the latest node that matches, once the screen has drawn frames (its layout) with it. */
    private fun click(matcher: SemanticsMatcher) {
        // Each pass idles another 16 ms before looking, so Compose draws frames between the polls
        // of await.
        await(matcher.description) { ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS); compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }
        var node = compose.onAllNodes(matcher).onLast()
        // Climbs parent by parent until a node carries an OnClick action, then clicks that node.
        while (node.fetchSemanticsNode().config.getOrNull(SemanticsActions.OnClick) == null) node = node.onParent()
        node.performSemanticsAction(SemanticsActions.OnClick)
    }

    /** The orders that the app fetches after a status change. */
    private fun refetched() = await("orders after the status change") {
        // dropWhile skips every request before the first update-status call; any then looks for a
        // trips request after it.
        server.requests.dropWhile { it.path != "v2/biker/trips/update-status" }.any { it.path == "v2/biker/trips" }
    }

    private fun status(trip: JsonObject) = trip.get("tripStatus").asString

    @Test
    fun statusButtonWalksTheTripThroughItsChain() {
        // Empties tripItems, so no item can hold the picked step back, unlike trip 503 below,
        // whose button starts disabled.
        val (trip, home) = onlyTrip(501) { add("tripItems", JsonArray()) }
        // Each pair is a button label and the status that the server's trip must reach after that
        // click; four clicks make exactly four update-status calls.
        listOf("Accept order" to "ACK", "Arrived at vendor" to "AT_RESTAURANT", "Picked up order" to "PICKED", "Delivered order" to "DELIVERED")
            .forEach { (button, next) ->
                click(hasText(button))
                await<Boolean>(next) { status(trip) == next }
            }
        assertEquals(4, server.calls("v2/biker/trips/update-status").size)
        // After DELIVERED, no CurrentOrderFragment may remain on Home.
        await("card closed") { fragments(home).none { it is CurrentOrderFragment } }
    }

    @Test
    fun statusButtonIsRefusedUntilEveryItemIsChecked() {
        val (trip, home) = onlyTrip(503)
        shown("Picked up order")
        compose.onAllNodesWithText("Picked up order").onLast().assertIsNotEnabled()
        // What the items sheet hands back once the biker ticks every item (its list is not laid out here).
        val card = fragments(home).filterIsInstance<CurrentOrderFragment>().last()
        // Feeds back every product with all of its items checked, as the items sheet would return
        // them.
        card.viewModel.notifyProductList(card.viewModel.productsUiState.value.map { it.copy(orderItems = it.orderItems.map { item -> item.copy(isChecked = true) }) })
        // assertIsEnabled throws while the button is disabled, so runCatching turns it into a
        // condition that can be polled.
        await("button enabled") { runCatching { compose.onAllNodesWithText("Picked up order").onLast().assertIsEnabled() }.isSuccess }
        click(hasText("Picked up order"))
        await("PICKED") { status(trip) == "PICKED" }
        refetched()
    }

    @Test
    fun cashPaymentAsksForConfirmation() {
        // Marks the trip as an express request; delivering it must first show the payment
        // confirmation and send no update until Apply is clicked.
        val (trip, home) = onlyTrip(504) { getAsJsonObject("expressRequestStatus").addProperty("isExpressRequest", true) }
        click(hasText("Delivered order"))
        val apply = await("payment confirmation") { home.findViewById<View>(R.id.dialog_payment_confirmation_btnApply) }
        assertEquals(0, server.calls("v2/biker/trips/update-status").size)
        apply.performClick()
        await("DELIVERED") { status(trip) == "DELIVERED" }
        refetched()
        // The single update sent after Apply carries posPaymentApproval as the string true.
        assertEquals("true", server.calls("v2/biker/trips/update-status").single()["posPaymentApproval"])
    }

    @Test
    fun hubVendorQrCodeStaysShownWhenTheScreenIsRecreated() {
        val (_, home) = onlyTrip(503) { addProperty("isHubVendor", true) }
        click(hasText("Receive items"))
        click(hasText("Show QR code"))
        await("QR code") { home.findViewById<View>(R.id.dialog_hubVendor_imgQrCode)?.isShown }
        // Recreates Home with the QR dialog shown; the new activity must show the QR image again.
        val again = recreate(home) // as on a rotation
        await("QR code again") { again.findViewById<View>(R.id.dialog_hubVendor_imgQrCode)?.isShown }
    }

    @Test
    fun secureCallDialsTheNumberThatTheServerGives() {
        onlyTrip(504)
        click(hasText("Call customer"))
        // Drains the started activities until it reaches a dial intent; its number must come from
        // the contact-customer reply for trip 504.
        val dial = await("dialer") { generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_DIAL } }
        assertEquals("504", server.calls("v2/biker/contact-customer").single()["tripId"])
        assertEquals("tel:09350000004", dial.data.toString())
    }
}
