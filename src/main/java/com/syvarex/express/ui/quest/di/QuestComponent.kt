/*
 * Dagger component for the quest screens: it pulls shared bindings from CommonComponent, adds
 * those of QuestModule and QuestModuleBinder, and injects the three quest fragments.
 */
package com.syvarex.express.ui.quest.di

import com.syvarex.express.di.ActivityScope
import com.syvarex.express.di.CommonComponent
import com.syvarex.express.ui.quest.presentation.questdetails.QuestDetailFragment
import com.syvarex.express.ui.quest.presentation.questlist.ListOfQuestFragment
import com.syvarex.express.ui.quest.presentation.questlist.QuestDashboardFragment
import dagger.Component

/**
 * Bindings marked ActivityScope get one instance per QuestComponent instance.
 */
@ActivityScope
@Component(dependencies = [CommonComponent::class], modules = [QuestModule::class, QuestModuleBinder::class])
interface QuestComponent {
    fun inject(fragment: QuestDetailFragment)
    fun inject(fragment: ListOfQuestFragment)
    fun inject(fragment: QuestDashboardFragment)
}
