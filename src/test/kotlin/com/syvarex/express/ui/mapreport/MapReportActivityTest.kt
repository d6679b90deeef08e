/*
 * Follows the map report flow from a kept trip 502. The trip card's secondary action opens the NFC
 * list, whose map problem entry starts MapReportActivity with two reasons. Choosing the first
 * opens PinMapActivity, and its result is fed back to the report by hand. The posted report must
 * carry the trip id, the trip's source as destination and the picked point as the correct
 * location. The report then finishes with RESULT_OK.
 */
package com.syvarex.express.ui.mapreport

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.syvarex.express.HostTest
import com.syvarex.express.R
import com.syvarex.express.ui.order.buttons
import com.syvarex.express.ui.order.clickText
import com.syvarex.express.ui.order.keepTrips
import com.syvarex.express.ui.order.tripCard
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class MapReportActivityTest : HostTest() {

    @Test
    fun reasonWithCorrectedPointIsPostedWithBothPoints() {
        keepTrips(502)
        val card = tripCard(signIn())
        card.onNfcOrRejectButtonClicked(card.buttons.secondaryActionButtonInfo)
        await("map report reason") { clickText(card.childFragmentManager.findFragmentByTag("NfcListFragment")?.view, "گزارش مشکل نقشه") }
        val report = next(MapReportActivity::class.java)
        val reasons = report.requireViewById<RecyclerView>(R.id.act_mapReport_rcMapReasons)
        // Sorted, so the check does not depend on the order the server sends the reasons in.
        assertEquals(listOf("مسیر تا رستوران اشتباه است", "موقعیت رستوران اشتباه است"), texts(reasons).sorted())
        reasons.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<View>(R.id.item_mapReason_lytMain).performClick()
        val pin = next(PinMapActivity::class.java)
        pin.requireViewById<View>(R.id.act_pin_btnSelectLocation).performClick()
        val picked = shadowOf(pin).resultIntent
        // Robolectric does not pass results between activities by itself, so the pin's result code
        // and intent go to the report against the intent it started.
        shadowOf(report).receiveResult(shadowOf(report).nextStartedActivityForResult.intent, shadowOf(pin).resultCode, picked)
        val sent = await { server.calls("mobile/biker/map-reports").singleOrNull() }
        assertEquals("مسیر تا رستوران اشتباه است", sent["defined_reason"])
        // The vendor point is the first trip's sourceLat and sourceLongt.
        val vendor = server.state.getAsJsonArray("trips")[0].asJsonObject.let { it["sourceLat"].asDouble to it["sourceLongt"].asDouble }
        val point = picked.getDoubleExtra("ext_selected_lat", 0.0) to picked.getDoubleExtra("ext_selected_long", 0.0)
        // Pairs are compared as printed strings, so the doubles must match exactly.
        assertEquals(listOf("502", "$vendor", "$point"), listOf(sent["trip_id"], "${sent["destination_lat"].toDouble() to sent["destination_long"].toDouble()}",
            "${sent["correct_lat"].toDouble() to sent["correct_long"].toDouble()}"))
        // The report finishes with RESULT_OK once the post succeeds.
        await("report closed") { report.isFinishing && shadowOf(report).resultCode == Activity.RESULT_OK }
    }
}
