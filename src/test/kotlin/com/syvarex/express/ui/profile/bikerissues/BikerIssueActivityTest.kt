/*
 * Covers the biker issues screen: sending a report with photos, refusing an empty report and
 * asking accounting to call back. issues signs in and opens the screen, and tap finds a text
 * anywhere in the window and clicks its nearest clickable ancestor. report and send drive the
 * report screen. Each photo goes through a gallery request, a faked result and an upload, and the
 * report post then carries their file ids.
 */
package com.syvarex.express.ui.profile.bikerissues

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.syvarex.express.HostTest
import com.syvarex.express.R
import com.syvarex.express.model.UpdatedPhotoResult
import com.syvarex.express.ui.profile.bikerissues.presentation.BikerIssueActivity
import com.syvarex.express.ui.profile.bikerissues.presentation.ReportActivity
import com.syvarex.express.ui.profile.bikerissues.presentation.ReportViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

class BikerIssueActivityTest : HostTest() {

    private fun issues(): BikerIssueActivity {
        signIn()
        return open(BikerIssueActivity::class.java)
    }

    private fun tap(screen: Activity, text: String) {
        // Depth-first search for a TextView whose text equals the target exactly; it gives null
        // while there is none, so the await keeps trying.
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val row = await("the item $text") { find(screen.window.decorView) }
        // The click listener often sits on a parent layout, so the walk starts at the text view
        // and climbs until a view has one; first throws if nothing up to the root does.
        generateSequence(row) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
    }

    private fun report(): ReportActivity {
        val issues = issues()
        tap(issues, app.getString(R.string.report_problem_with_info))
        return next(ReportActivity::class.java)
    }

    private fun send(report: ReportActivity, text: String) {
        report.findViewById<EditText>(R.id.act_report_edtReportText)!!.setText(text)
        report.findViewById<View>(R.id.act_report_btnSendReport)!!.performClick()
    }

    @Test
    fun aReportWithTextAndPhotosUploadsThePhotosThenPostsTheReport() {
        val report = report()
        // The provider on the report activity returns the same ReportViewModel the screen uses, so
        // its upload results can be watched here.
        val photos = ViewModelProvider(report)[ReportViewModel::class.java].observablePicture
        (1..2).forEach { n ->
            val photo = File(app.cacheDir, "photo$n.jpg").apply { writeBytes(ByteArray(2000) { n.toByte() }) }
            // galleryClicked starts an activity for result; the shadow then answers it with
            // RESULT_OK and the file's URI, as a picker would.
            report.galleryClicked()
            shadowOf(report).receiveResult(shadowOf(report).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
            // Each photo must come back with the next file id, 1 then 2, before the next is
            // picked, which fixes the id order.
            val uploaded = await("photo $n uploaded") { (photos.value?.data as? UpdatedPhotoResult)?.fileId == n }
            assertTrue(uploaded)
        }
        send(report, "نام من اشتباه است")

        val sent = await("the report") { server.calls("biker/reports").firstOrNull() }
        // files is the JSON array of uploaded ids in pick order, sent together with the text.
        assertEquals("[1,2]" to "نام من اشتباه است", sent["files"] to sent["text"])
        // One upload call per photo.
        assertEquals(2, server.calls("biker/reports/upload").size)
        await("the report screen closed") { report.isFinishing }
    }

    @Test
    fun anEmptyReportIsRefused() {
        val report = report()
        send(report, "")
        // The empty text still reaches the reports endpoint; idling the looper afterwards lets the
        // reply be handled before the checks.
        await("the refusal") { server.calls("biker/reports").isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(report.isFinishing)
        // The screen stays open and the server stores no report; a missing reports entry counts as
        // zero.
        assertEquals(0, (server.state.get("reports")?.asJsonArray?.size() ?: 0))
    }

    @Test
    fun theContactCallBackPosts() {
        val issues = issues()
        tap(issues, app.getString(R.string.call_to_account_department))
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        // Confirming the dialog's positive button posts the contact request with reason
        // ACCOUNTING.
        val call = await("the call-back") { server.calls("mobile/biker/contact").firstOrNull() }
        assertEquals("ACCOUNTING", call["reason"])
    }
}
