/*
 * Walks a trip card's need-for-call list through three reasons and a reply choice of each kind.
 * choose opens the NFC list from the card's secondary button, taps a reason in its Compose
 * content, then picks an entry in the reply dialog's ListView. Between rounds the test swaps the
 * canned reply held in server state. It then checks the dial and view intents, the recorded
 * need-call reasons and the final interaction call.
 */
package com.syvarex.express.ui.nfc

import android.content.Intent
import android.widget.ListView
import com.google.gson.JsonParser
import com.syvarex.express.HostTest
import com.syvarex.express.R
import com.syvarex.express.ui.nfc.presentation.automation.NFCDialog
import com.syvarex.express.ui.order.buttons
import com.syvarex.express.ui.order.clickText
import com.syvarex.express.ui.order.keepTrips
import com.syvarex.express.ui.order.tripCard
import com.syvarex.express.ui.order.presentation.trip.CurrentOrderFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class NfcListFragmentTest : HostTest() {

    /** Opens the card's need-for-call list, picks [reason] and then the reply's choice labelled [choice]. */
    private fun choose(card: CurrentOrderFragment, reason: String, choice: String) {
        // Calls the fragment's handler directly with the card's secondary button info rather than
        // tapping the button.
        card.onNfcOrRejectButtonClicked(card.buttons.secondaryActionButtonInfo)
        // clickText returns false until the list fragment is attached and shows an enabled node
        // with the reason, so await retries.
        await(reason) { clickText(card.childFragmentManager.findFragmentByTag("NfcListFragment")?.view, reason) }
        val dialog = await("reply") { (ShadowDialog.getLatestDialog() as? NFCDialog)?.takeIf { it.isShowing } }
        val list = dialog.requireViewById<ListView>(R.id.listNFCDialogListChoices)
        // Finds the position whose item equals the choice label; first throws if the reply has no
        // such entry.
        val at = (0 until list.adapter.count).first { list.adapter.getItem(it) == choice }
        // performItemClick with a null view still runs the list's item click listener for that
        // position.
        list.performItemClick(null, at, 0)
        // Each choice closes the dialog, so the next round starts with no reply up.
        await("choice done") { !dialog.isShowing }
    }

    @Test
    fun reasonOfTheTripStatusPostsNeedCallAndTheReplyChoicesAct() {
        // Only trip 504 is left, so it becomes Home's active card.
        keepTrips(504)
        // needCallReply is what the server answers to a need-call: here one choice each of type
        // CALL, URL and API.
        server.state.add("needCallReply", JsonParser.parseString(
            """{"text":"ok","choices":[{"type":"CALL","label":"call","value":"02100000000"},{"type":"URL","label":"web","value":"https://help.example/faq"},{"type":"API","label":"done","value":"RESOLVED"}]}"""
        ))
        val card = tripCard(signIn())
        choose(card, "مشتری پاسخ نمی‌دهد", "call")
        // A CALL choice starts a dial intent whose data is a tel URI of the choice's value.
        assertEquals("tel:02100000000", await { shadowOf(app).nextStartedActivity?.takeIf { it.action == Intent.ACTION_DIAL } }.data.toString())
        choose(card, "آدرس مشتری اشتباه است", "web")
        // A URL choice starts a view intent for the choice's value.
        assertEquals("https://help.example/faq", await { shadowOf(app).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW } }.data.toString())
        // Gson's add replaces an existing member, so the reply now offers only the API choice.
        server.state.add("needCallReply", JsonParser.parseString("""{"choices":[{"type":"API","label":"done","value":"RESOLVED"}]}"""))
        choose(card, "مشتری پاسخ نمی‌دهد", "done")
        // Three need-calls in pick order, each with the server reason for the reason that was
        // tapped.
        assertEquals(listOf("CUSTOMER_NOT_ANSWERING", "WRONG_ADDRESS", "CUSTOMER_NOT_ANSWERING"), server.calls("mobile/biker/v3/need-call").map { it["reason"] })
        val interaction = await { server.calls("mobile/biker/nfc-interaction").singleOrNull() }
        // The API choice posts an interaction with the trip id and the choice's value.
        assertEquals("504" to "RESOLVED", interaction["tripId"] to interaction["value"])
    }
}
