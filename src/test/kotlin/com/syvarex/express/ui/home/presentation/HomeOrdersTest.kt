/*
 * Exercises Home's orders view against the fake server. Server trips must appear as a
 * CurrentOrderFragment in Home's container and as map markers, and the daily income must show as a
 * Persian-digit price. A manual refresh must be refused within its interval, and the price crisis
 * dialog must show only once across two Home launches. The rule chain runs device() before the
 * compose rule evaluates, because the compose rule creates the app.
 */
package com.syvarex.express.ui.home.presentation

import android.view.View
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.lifecycle.ViewModelProvider
import com.syvarex.express.HostTest
import com.syvarex.express.ui.order.fragments
import com.syvarex.express.R
import com.syvarex.express.common.commonmodels.BaseResponse
import com.syvarex.express.dialogs.CrisisDialog
import com.syvarex.express.helper.NumberHelper
import com.syvarex.express.ui.order.presentation.trip.CurrentOrderFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.rules.RuleChain
import org.junit.runners.model.Statement
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class HomeOrdersTest : HostTest() {

    private val compose = createEmptyComposeRule()

    /** The compose rule creates the app, so the device's settings come first. */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule { base, _ -> object : Statement() { override fun evaluate() { device(); base.evaluate() } } }.around(compose)

    @Test
    fun serverTripsShowOnMapAndTripCard() {
        val home = signIn()
        val card = await("trip card") { fragments(home).filterIsInstance<CurrentOrderFragment>().firstOrNull() }
        // The trip card must sit in Home's fragment container, not elsewhere.
        assertEquals(R.id.act_home_frgContainer, card.id)
        val pins = await("markers") { markers(home.window.decorView).takeIf { it.isNotEmpty() } }.map { it.point.latitude() to it.point.longitude() }
        // The message lists every pin so a failure shows what was plotted; each expected pair must
        // equal a marker's coordinates exactly.
        assertTrue(pins.toString(), (35.729 to 51.412) in pins && (35.74 to 51.43) in pins && (35.761 to 51.4) in pins)
    }

    @Test
    fun dailyIncomeShows() {
        signIn()
        await("trips") { server.calls("v2/biker/trips").isNotEmpty() }
        // 40000 + 15000 gives 55000, which is formatted as a price and then turned into Persian
        // digits before it is looked up as text.
        compose.onNodeWithText(NumberHelper.toPersianNumber(NumberHelper.toPrice(40000 + 15000))).assertExists()
    }

    @Test
    fun manualRefreshKeepsToItsInterval() {
        val home = signIn()
        // Home's activity and fragment each fetch once on start.
        val fetched = await("first fetches") { server.calls("v2/biker/trips").size.takeIf { it >= 2 } }
        home.findViewById<View>(R.id.act_home_fabManualRefresh)!!.performClick()
        await("refresh") { server.calls("v2/biker/trips").size > fetched }
        // Waits until the repository records the refresh time, which the second tap is measured
        // against.
        await("refresh done") { app.userRepository.lastManualRefreshTime != null }
        val refreshed = server.calls("v2/biker/trips").size
        home.findViewById<View>(R.id.act_home_fabManualRefresh)!!.performClick()
        await("refresh refused") { true }
        // The count is unchanged, so the second tap, made within the interval, sent no request.
        assertEquals(refreshed, server.calls("v2/biker/trips").size)
    }

    @Test
    fun priceCrisisShowsItsDialogOnce() {
        signIn()
        val dialog = await("crisis dialog") { ShadowDialog.getShownDialogs().filterIsInstance<CrisisDialog>().firstOrNull() }
        assertTrue(texts(dialog.window!!.decorView).contains(server.state.getAsJsonObject("priceCrisis").get("message").asString))
        val again = open(HomeActivity::class.java)
        // Waits for the second Home's view model to hold a successful orders response, the fetch
        // that could show the crisis again.
        await("second fetch") { ViewModelProvider(again)[HomeViewModel::class.java].ordersObservable.value is BaseResponse.Success }
        await("crisis check") { true }
        // Only one CrisisDialog was ever shown across both Home activities.
        assertEquals(1, ShadowDialog.getShownDialogs().filterIsInstance<CrisisDialog>().size)
    }
}
