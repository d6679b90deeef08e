/*
 * Rejects Home's assigned trip through the rejection sheet. The card's secondary button opens the
 * sheet, and a reason and the Reject button are clicked in its Compose content. The test then
 * checks the need-call, a fresh order fetch and the card's removal.
 */
package com.syvarex.express.ui.rejection

import com.syvarex.express.HostTest
import com.syvarex.express.ui.order.buttons
import com.syvarex.express.ui.order.clickText
import com.syvarex.express.ui.order.keepTrips
import com.syvarex.express.ui.order.tripCard
import org.junit.Assert.assertEquals
import org.junit.Test

class RejectionFragmentTest : HostTest() {

    @Test
    fun chosenReasonRejectsTheAssignedTripAndTheOrdersRefresh() {
        keepTrips(501)
        val card = tripCard(signIn())
        card.onNfcOrRejectButtonClicked(card.buttons.secondaryActionButtonInfo)
        // A lambda, so each try looks up the sheet's current view rather than one taken too early.
        val sheet = { card.childFragmentManager.findFragmentByTag("RejectionFragment")?.view }
        await("reasons") { clickText(sheet(), "مبدا سفر دور است") }
        // The fetch count is taken before Reject, so only fetches after the rejection pass the
        // later check.
        val fetches = server.calls("v2/biker/trips").size
        await("reject button") { clickText(sheet(), "Reject") }
        val call = await { server.calls("mobile/biker/v3/need-call").singleOrNull() }
        // The need-call carries trip 501 and the reject reason for the tapped entry.
        assertEquals("501" to "REJECT_FAR_AWAY", call["tripId"] to call["reason"])
        await("orders refresh") { server.calls("v2/biker/trips").size > fetches }
        await("card gone") { !card.isAdded }
    }
}
