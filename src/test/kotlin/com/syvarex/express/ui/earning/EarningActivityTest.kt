/*
 * Drives the earnings screen after sign-in and checks which date range each transactions request
 * to the server carries and which detail layout each transaction type opens. tap finds a view by
 * its exact text and climbs to the nearest ancestor with a click listener, so a list row or
 * calendar day is hit even when the label itself has no listener. range waits for the nth
 * transactions call and pairs its from_time and to_time, so each assertion lines up with one
 * request in the order they were sent.
 */
package com.syvarex.express.ui.earning

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syvarex.express.HostTest
import com.syvarex.express.R
import com.syvarex.express.helper.NumberHelper
import com.syvarex.express.ui.transactiondetail.presentation.TransactionDetailsActivity
import com.syvarex.express.util.persiandate.PersianCalendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

class EarningActivityTest : HostTest() {

    /** Taps the row or day that shows [text], as a finger on the dialog would. */
    private fun tap(root: View, text: String) {
        // Idles first so that a dialog that was just opened has laid out its views before the
        // search walks them.
        shadowOf(Looper.getMainLooper()).idle()
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // Starts at the matched text and follows parents until one has a click listener; if no
        // view shows the text, the sequence is empty and first throws NoSuchElementException.
        generateSequence(find(root)) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
    }

    /**
     * count is 1-based: range(3) waits until at least three transactions calls exist and then
     * takes the third one.
     */
    private fun range(count: Int) = await("request $count") { server.calls("v2/biker/transactions").getOrNull(count - 1) }
        .let { it["from_time"] to it["to_time"] }

    @Test
    fun aPresetAndACustomPersianRangeEachLoadTheirTransactions() {
        signIn()
        val earning = open(EarningActivity::class.java)
        val today = LocalDate.now()
        // Opening the screen sends one request for today alone, so both ends are the same ISO
        // date.
        assertEquals(today.toString() to today.toString(), range(1))

        earning.findViewById<View>(R.id.act_dashboard_lytDate)!!.performClick()
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "هفته گذشته")
        // This preset must produce a seven-day span that ends seven days ago, from today minus 14
        // to today minus 7.
        assertEquals(today.minusDays(14).toString() to today.minusDays(7).toString(), range(2))

        earning.findViewById<View>(R.id.act_dashboard_lytDate)!!.performClick()
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "بازه زمانی دلخواه")
        val picker = ShadowDialog.getLatestDialog().window!!.decorView
        val day = PersianCalendar().persianDay
        // Taps day 1 and then today's Persian day of the month, picking the current Persian month
        // up to today; if today is day 12, the range starts 11 days back.
        tap(picker, "1")
        tap(picker, day.toString())
        picker.findViewById<View>(R.id.btn_Accept)!!.performClick()
        assertEquals(today.minusDays(day - 1L).toString() to today.toString(), range(3))
        // Confirms that the custom range produced exactly one more request and not one request per
        // tap.
        assertEquals(server.calls("v2/biker/transactions").size, 3)

        earning.findViewById<View>(R.id.act_dashboard_lytDate)!!.performClick()
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "دیروز")
        assertEquals(today.minusDays(1).toString() to today.minusDays(1).toString(), range(4))
    }

    @Test
    fun aTransactionOpensItsDetailsByType() {
        val txs = server.state.getAsJsonArray("transactions").map { it.asJsonObject }
        // Copies the first transaction's createdAt onto the second before sign-in, so the app
        // loads both with the same time.
        txs[1].add("createdAt", txs[0].get("createdAt"))
        signIn()
        val earning = open(EarningActivity::class.java)
        val list = earning.findViewById<RecyclerView>(R.id.act_profile_listTransaction)!!
        fun details(index: Int): TransactionDetailsActivity {
            await("transactions") { list.adapter?.itemCount == 3 }
            // Takes the text at index * 2, which assumes that each row before it adds exactly two
            // visible texts.
            tap(list, texts(list)[index * 2])
            val d = next(TransactionDetailsActivity::class.java)
            // Waits for both the details-bytype call with this transaction's id and more than
            // three shown texts, so the assertions run only after the reply is drawn.
            await("details of ${txs[index]["id"]}") { server.calls("v2/biker/transaction/details-bytype").any { it["id"] == txs[index]["id"].asString } && texts(d.window.decorView).size > 3 }
            return d
        }
        val manual = details(1)
        assertTrue(texts(manual.findViewById<View>(R.id.act_transactionDetail_lytManual)!!).contains(txs[1]["description"].asString))
        val trip = details(0)
        assertTrue(trip.findViewById<View>(R.id.act_transactionDetail_lytTripRelated)!!.isShown)
        // The trip's duration is expected as 27 in Persian digits followed by the minutes string.
        assertEquals(NumberHelper.toPersianNumber("27") + " " + trip.getString(R.string.minutes), trip.findViewById<TextView>(R.id.act_transaction_txtDuration)!!.text.toString())
        val nfc = details(2)
        assertTrue(nfc.findViewById<View>(R.id.act_transaction_tvSupport)!!.isShown)
    }
}
