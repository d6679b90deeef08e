/*
 * Hosts a two-tab quest screen made of a toolbar with a back button and a ViewPager2 whose tabs
 * come from a TabLayoutMediator. createPagerAdapter pairs each tab title with its fragment,
 * history first and active quests second. setupView binds that adapter, hooks page selection to
 * the event logger and starts on the last tab. Dagger supplies the event logger in
 * injectDependencies, and onCreateViewBinding supplies the binding.
 */
package com.syvarex.express.ui.quest.presentation.questlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.syvarex.express.R
import com.syvarex.express.app.MyApplication
import com.syvarex.express.databinding.FragmentQuestDashboardBinding
import com.syvarex.express.ui.base.binding.BaseBindingDialogFragment
import com.syvarex.express.ui.quest.di.DaggerQuestComponent
import com.syvarex.express.util.EventLogger
import javax.inject.Inject

class QuestDashboardFragment : BaseBindingDialogFragment<FragmentQuestDashboardBinding>(){

    /**
     * Set by the Dagger component in injectDependencies and read each time a page is selected.
     */
    @Inject lateinit var eventLogger: EventLogger
    private lateinit var pagerAdapter: QuestDashboardViewPagerAdapter

    override fun setupView(rootView: View) {
        super.setupView(rootView)
        binding.frgQuestToolbar.lytToolbarOneTvTitle.setText(R.string.quest_textToolbarTitle)
        binding.frgQuestToolbar.lytToolbarOneIvBack.setOnClickListener { findNavController().popBackStack() }
        // Kept in a field because the mediator's title lambda reads it later.
        pagerAdapter = createPagerAdapter()
        binding.frgQuestViewPager.adapter = pagerAdapter
        // Logs an open event each time a tab is selected: position 0 holds history, the other
        // tab the active quests of the dashboard.
        binding.frgQuestViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (position == 0){
                    eventLogger.logOpenQuestListHistoryTab()
                }else{
                    eventLogger.logOpenQuestListDashboard()
                }
            }
        })
        // Runs once per tab when the mediator attaches, setting each title.
        TabLayoutMediator(binding.frgQuestTabLayout, binding.frgQuestViewPager) { tab, position ->
            tab.text = pagerAdapter.getPageTitle(position)
            binding.frgQuestViewPager.setCurrentItem(tab.position, true)
        }.attach()

        // itemCount - 1 picks the last page; with two pages that is index 1, the active quests
        // tab.
        binding.frgQuestViewPager.setCurrentItem(pagerAdapter.itemCount - 1)
    }

    private fun createPagerAdapter(): QuestDashboardViewPagerAdapter {
        val fragmentList = mutableListOf<Pair<String, Fragment>>()
        // This order fixes the tab positions, with history at 0 and active quests at 1; the page
        // callback and the start page both rely on it.
        fragmentList.add(getString(R.string.quest_questDashboard_tab_questHistory) to QuestHistoryFragment())
        fragmentList.add(getString(R.string.quest_questDashboard_tab_activeQuests) to ActiveQuestsFragment())
        // childFragmentManager and this fragment's lifecycle tie the page fragments to the
        // dashboard rather than to the activity.
        return QuestDashboardViewPagerAdapter(fragmentList, childFragmentManager, lifecycle)
    }

    override fun injectDependencies() {
        DaggerQuestComponent
            .builder()
            .commonComponent(MyApplication.commonComponent)
            .build()
            .inject(this)
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentQuestDashboardBinding {
        return FragmentQuestDashboardBinding.inflate(inflater, container, attachToParent)
    }

}
