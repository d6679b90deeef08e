/*
 * Backs the dashboard pager with a fixed list of title and fragment pairs, so the page count, each
 * page's fragment and each tab title all come from the same index.
 */
package com.syvarex.express.ui.quest.presentation.questlist

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class QuestDashboardViewPagerAdapter(
    private val fragmentList: List<Pair<String, Fragment>>,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int {
        return fragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        // Returns the instance held in the list instead of building a new one.
        return fragmentList[position].second
    }

    fun getPageTitle(position: Int): String {
        return fragmentList[position].first
    }
}
