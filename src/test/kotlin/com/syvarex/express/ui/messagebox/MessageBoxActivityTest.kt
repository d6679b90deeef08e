/*
 * Drives the message box against the test server: paging, filtering, opening a message and
 * reaching one through a deep link. Each test signs in and reaches MessageBoxActivity, either from
 * Home's message-box icon or from a link that goes through Splash and Home. It then reads the
 * laid-out rows of the veiled list and the bottom sheets the box puts up. Checks go both ways:
 * what the screen shows, and which requests with which parameters the server recorded.
 */
package com.syvarex.express.ui.messagebox

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.syvarex.express.HostTest
import com.syvarex.express.R
import com.syvarex.express.ui.home.presentation.HomeActivity
import com.syvarex.express.ui.home.presentation.UnseenMessagesCountText
import com.syvarex.express.ui.messagebox.presentation.MessageBoxActivity
import com.syvarex.express.ui.order.fragments
import com.syvarex.express.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test

class MessageBoxActivityTest : HostTest() {

    /**
     * The list id points at a VeilRecyclerFrameView wrapper, so the real RecyclerView has to be
     * taken out of it; the cast throws if that id holds any other view.
     */
    private fun list(box: MessageBoxActivity) = box.requireViewById<View>(R.id.act_messageBox_rclMessages).let {
        (it as com.skydoves.androidveil.VeilRecyclerFrameView).getRecyclerView()
    }

    /**
     * Reads only rows laid out as children, not the whole adapter, so a title scrolled off screen
     * is absent, and rows without a title view are dropped by mapNotNull.
     */
    private fun titles(list: RecyclerView) = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.item_message_tvMessageTitle)?.text?.toString() }

    /** The sheet shown over the message list (message or filter), once it is up. */
    private fun sheet(box: MessageBoxActivity, name: String) = await(name) {
        // Matching on the class name and on a shown view passes over a sheet that is still being
        // created or already dismissed, so await keeps trying until one is visible.
        fragments(box).filterIsInstance<DialogFragment>().firstOrNull { it.javaClass.simpleName == name && it.view?.isShown == true }
    }

    @Test
    fun pagesLoadAndTheFilterNarrowsThem() {
        // The 22 messages are more than the first page the test waits for (at least 20), so
        // scrolling to the end has to bring a second page.
        repeat(22) { server.addMessage("""{"title":"m$it","content":"c","creationType":"SYSTEM","category":{"id":1,"name":"n","slug":"general"}}""") }
        signIn().requireViewById<View>(R.id.act_home_ivMessageBox).performClick()
        val box = next(MessageBoxActivity::class.java)
        val list = list(box)
        await("first page") { list.adapter!!.itemCount >= 20 }
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        // Scrolling to the last loaded row asks for the next page; the wait needs both 25 or more
        // items and a recorded request with page=2, so the first call alone cannot satisfy it.
        await("second page") { list.adapter!!.itemCount >= 25 && server.calls("mobile/messagebox/request/message/biker").any { it["page"] == "2" } }
        box.requireViewById<View>(R.id.act_messageBox_tvFilter).performClick()
        val filters = sheet(box, "BottomSheetMessageFilter").requireView().requireViewById<RecyclerView>(R.id.dialog_messageFilter_rclFilter)
        // Adapter position 2 in the filter sheet is the entry that must lead to a seen=true
        // request; its holder has to be bound already, hence the !!.
        filters.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // After filtering, the latest list request must carry seen=true, and the visible rows must
        // be exactly the one seen message the server holds.
        await("seen only") { server.calls("mobile/messagebox/request/message/biker").lastOrNull()?.get("seen") == "true" && titles(list) == listOf("خوش آمدید") }
    }

    @Test
    fun openingAMessageMarksItSeenAndTheBadgeFollows() {
        val home = signIn()
        val badge = home.requireViewById<TextView>(R.id.frg_home_badgeView)
        // The server starts with two unseen messages; the expected text comes from the app's own
        // UnseenMessagesCountText, so the badge format is not restated here.
        await("badge of 2") { badge.isShown && badge.text.toString() == UnseenMessagesCountText(2) }
        home.requireViewById<View>(R.id.act_home_ivMessageBox).performClick()
        val box = next(MessageBoxActivity::class.java)
        val list = list(box)
        await("messages") { titles(list).contains("تسویه حساب") }
        // Clicks the child at the index where titles found the title, which matches only while
        // every child has a title view.
        list.getChildAt(titles(list).indexOf("تسویه حساب")).performClick()
        val shown = sheet(box, "BottomSheetMessage").requireView()
        assertEquals("تسویه این هفته انجام شد.", shown.requireViewById<TextView>(R.id.dialog_message_txtMessageContent).text.toString())
        // Opening sends a single seen request whose messageIds is a JSON array holding only this
        // message's id.
        assertEquals("[302]", await { server.calls("mobile/messagebox/request/message/seen").singleOrNull() }.json().asJsonObject["messageIds"].toString())
        // Home's badge, still alive under the box, drops to one after the seen call.
        await("badge of 1") { badge.text.toString() == UnseenMessagesCountText(1) }
    }

    @Test
    fun messagesLinkOpensThatMessage() {
        signIn()
        // A VIEW intent with a messages link and an id enters at Splash, which goes on to Home and
        // then to the box, so each screen is awaited in that order.
        open(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("courier://messages?id=303")))
        next(HomeActivity::class.java)
        val box = next(MessageBoxActivity::class.java)
        // The sheet for the linked id opens by itself, without a row being tapped.
        val shown = sheet(box, "BottomSheetMessage").requireView()
        assertEquals("تشویق", shown.requireViewById<TextView>(R.id.dialog_message_txtMessageTitle).text.toString())
    }
}
