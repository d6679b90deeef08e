/*
 * Maps the quest data-source and repository interfaces to their implementations, so code that asks
 * for either interface gets the class Dagger constructs.
 */
package com.syvarex.express.ui.quest.di

import com.syvarex.express.ui.quest.data.QuestRepositoryImpl
import com.syvarex.express.ui.quest.data.datasource.remote.QuestDataSource
import com.syvarex.express.ui.quest.data.datasource.remote.QuestDataSourceImpl
import com.syvarex.express.ui.quest.domain.QuestRepository
import dagger.Binds
import dagger.Module

@Module
abstract class QuestModuleBinder {

    @Binds
    abstract fun bindQuestDataSource(
        questDataSourceImpl: QuestDataSourceImpl
    ): QuestDataSource


    /**
     * For this to work, Dagger must be able to build QuestRepositoryImpl itself, for example
     * through an Inject constructor.
     */
    @Binds
    abstract fun bindQuestRepository(
        questRepositoryImpl: QuestRepositoryImpl
    ): QuestRepository

}
