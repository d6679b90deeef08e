/*
 * Opens Home's quest dashboard and a quest trip-info dialog against the server, checking tab
 * lists, paging, analytics open events and the values shown. names idles 100 ms per pass until the
 * given tab's fragment has a view, then returns the RecyclerView inside its veil frame. The
 * RecyclerView.names extension reads quest names from the rows currently attached. opened reads
 * the RudderClient log lines, takes the second word of each message and keeps only the
 * open_quest_list events.
 */
package com.syvarex.express.ui.quest

import android.os.Looper
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.skydoves.androidveil.VeilRecyclerFrameView
import com.syvarex.express.HostTest
import com.syvarex.express.R
import com.syvarex.express.ui.home.presentation.HomeActivity
import com.syvarex.express.ui.order.buttons
import com.syvarex.express.ui.order.fragments
import com.syvarex.express.ui.order.keepTrips
import com.syvarex.express.ui.order.tripCard
import com.syvarex.express.ui.quest.presentation.questdetails.QuestDetailFragment
import com.syvarex.express.ui.quest.presentation.questlist.ActiveQuestsFragment
import com.syvarex.express.ui.quest.presentation.questlist.QuestHistoryFragment
import com.syvarex.express.ui.quest.presentation.questtripinfo.QuestTripInfoDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import java.time.Duration

class QuestDashboardFragmentTest : HostTest() {

    private fun names(home: HomeActivity, tab: Class<*>): RecyclerView = await("${tab.simpleName} list") {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // the pager scrolls to its tab frame by frame
        fragments(home).firstOrNull { tab.isInstance(it) && it.view != null }?.requireView()?.findViewById<VeilRecyclerFrameView>(R.id.frg_questList_rclQuests)?.getRecyclerView()
    }

    /**
     * Reads only attached children, so rows that are not laid out on screen are left out.
     */
    private fun RecyclerView.names() = (0 until childCount).mapNotNull { getChildAt(it).findViewById<TextView>(R.id.item_quest_tvName)?.text?.toString() }

    /** The quest list's open events that reached analytics, in order. */
    private fun opened() = ShadowLog.getLogsForTag("RudderClient").map { it.msg.split(" ")[1] }.filter { it.startsWith("open_quest_list") }

    @Test
    fun activeAndHistoryTabsPageFromTheServer() {
        val quests = server.state.getAsJsonArray("quests")
        val active = quests[0].asJsonObject
        // Adds ten copies of the first quest, with ids 100 to 109 and names q0 to q9, so the
        // active list needs more than one page.
        repeat(10) { i -> quests.add(active.deepCopy().apply { addProperty("id", 100 + i); addProperty("name", "q$i") }) }
        val home = signIn()
        // As the quest link and the dashboard do on a shown Home.
        home.findNavController(R.id.nav_host_fragment).navigate(R.id.questDashboardFragment)
        val history = names(home, QuestHistoryFragment::class.java)
        await("history") { history.names() == listOf("چالش هفته گذشته") }
        // Opening the dashboard logs only the dashboard event; selecting tab 0 then adds exactly
        // the history tab event.
        assertEquals(listOf("open_quest_list_dashboard"), opened())
        val tabs = home.requireViewById<TabLayout>(R.id.frg_quest_tabLayout)
        tabs.getTabAt(0)!!.select()
        assertEquals(listOf("open_quest_list_dashboard", "open_quest_list_history_tab"), opened())
        tabs.getTabAt(1)!!.select()
        val list = names(home, ActiveQuestsFragment::class.java)
        await("first page") { list.adapter!!.itemCount >= 10 }
        // Scrolling to the last loaded row must bring more rows, from a quest list request with
        // page 2.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        await("second page") { list.adapter!!.itemCount >= 12 && server.calls("biker/quest/list").any { it["page"] == "2" } }
    }

    @Test
    fun tripInfoDialogAndQuestDetailsShowTheServerValues() {
        keepTrips(501)
        // Links the first quest to trip 501, so that the trip's primary action opens the quest
        // trip-info dialog.
        server.state.getAsJsonArray("quests")[0].asJsonObject.getAsJsonArray("tripIds").add(501)
        val home = signIn()
        val card = tripCard(home)
        // Calls the card's handler directly with its primary button info, in place of a tap on the
        // Compose button.
        card.onStateChangeButtonClick(card.buttons.primaryActionButtonInfo)
        val dialog = await("trip info") { (ShadowDialog.getLatestDialog() as? QuestTripInfoDialog)?.takeIf { it.isShowing } }
        assertEquals("۱۰ سفر تا پایان هفته", dialog.requireViewById<TextView>(R.id.dialog_questNotifyTrip_txtDescription).text.toString())
        dialog.requireViewById<TextView>(R.id.dialog_questNotifyTrip_txtQuestDetails).performClick()
        val detail = await("details") {
            fragments(home).filterIsInstance<QuestDetailFragment>()
                .firstOrNull()?.view?.findViewById<TextView>(R.id.frg_questDetails_txtQuestName)?.takeIf { it.text.isNotEmpty() }
        }
        assertEquals("چالش آخر هفته", detail.text.toString())
        // The detail screen is expected to show the quest's name and day exactly as the server's
        // data gives them.
        assertEquals("جمعه", detail.rootView.requireViewById<TextView>(R.id.frg_questDetails_txtQuestDate).text.toString())
    }
}
