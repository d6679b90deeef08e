/*
 * Checks that the after-delivery NFC dialog can be reached from a transaction's support entry and
 * from the biker issues list, and that submitting it behaves the same from both. Each test signs
 * in, opens its screen directly, triggers the dialog and hands the screen to submit. submit
 * compares the dialog's name with trip 500 in server state, posts the need-call and waits for the
 * reply dialog.
 */
package com.syvarex.express.ui.nfc

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syvarex.express.HostTest
import com.syvarex.express.R
import com.syvarex.express.ui.nfc.presentation.afterdelivery.NFCAfterDeliveryDialog
import com.syvarex.express.ui.nfc.presentation.automation.NFCDialog
import com.syvarex.express.ui.profile.bikerissues.presentation.BikerIssueActivity
import com.syvarex.express.ui.transactiondetail.presentation.TransactionDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class NFCAfterDeliveryDialogTest : HostTest() {

    /** Submits the after-delivery dialog that [screen] shows and checks the need-call and its reply. */
    private fun submit(screen: Activity) {
        // ShadowDialog tracks only the latest dialog, so the safe cast and the isShowing check
        // keep the await going until the after-delivery dialog is the one up.
        val dialog = await("after-delivery dialog") { (ShadowDialog.getLatestDialog() as? NFCAfterDeliveryDialog)?.takeIf { it.isShowing } }
        // The shown name must equal the destinationName of trip 500 in server state, tying the
        // dialog to that trip.
        assertEquals(server.state.getAsJsonArray("trips").first { it.asJsonObject["id"].asInt == 500 }.asJsonObject["destinationName"].asString,
            dialog.requireViewById<TextView>(R.id.dialog_nfcAfterDelivery_txtName).text.toString())
        dialog.requireViewById<View>(R.id.dialog_nfcAfterDelivery_txtSubmit).performClick()
        // singleOrNull gives null while no call or more than one call is recorded, so a doubled
        // submit never yields a call.
        val call = await { server.calls("mobile/biker/v3/need-call").singleOrNull() }
        // The need-call carries trip 500 and the after-delivery reason.
        assertEquals("500" to "REASON_NFC_AFTER_DELIVERY", call["tripId"] to call["reason"])
        // The reply is an NFCDialog raised from the need-call answer; the screen only names the
        // wait.
        await("reply of $screen") { (ShadowDialog.getLatestDialog() as? NFCDialog)?.isShowing }
    }

    @Test
    fun reachableFromATransaction() {
        // Starts the transaction details from Home with fixed arguments.
        TransactionDetailsActivity.start(signIn(), 803, 15000, null)
        val details = next(TransactionDetailsActivity::class.java)
        val support = details.requireViewById<View>(R.id.act_transaction_tvSupport)
        await("support entry") { support.isShown }
        support.performClick()
        submit(details)
    }

    @Test
    fun reachableFromBikerIssues() {
        BikerIssueActivity.start(signIn())
        val issues = next(BikerIssueActivity::class.java)
        val list = issues.requireViewById<RecyclerView>(R.id.frg_bikerIssue_rcList)
        val item = await("last trip item") {
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { texts(it).contains(issues.getString(R.string.nfc_for_last_delivered_trip)) }
        }
        item.requireViewById<View>(R.id.item_bikerIssue_lytMain).performClick()
        // By the time the tap returns, exactly one after-delivery request has been made.
        assertEquals(1, server.calls("v2/biker/nfc/after-delivery").size)
        submit(issues)
    }
}
