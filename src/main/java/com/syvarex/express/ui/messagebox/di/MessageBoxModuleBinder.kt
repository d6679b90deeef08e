/*
 * Binds the message box repository, remote data source and unseen-count preferences interfaces to
 * their implementation classes. Consumers inject the interfaces while Dagger constructs the
 * concrete classes, so each implementation must itself be injectable. The preferences binding
 * selects UnseenMessagesCountPreferencesDataStoreImpl.
 */
package com.syvarex.express.ui.messagebox.di

import com.syvarex.express.ui.messagebox.data.MessageRepositoryImpl
import com.syvarex.express.ui.messagebox.data.datasource.local.UnseenMessagesCountPreferences
import com.syvarex.express.ui.messagebox.data.datasource.local.UnseenMessagesCountPreferencesDataStoreImpl
import com.syvarex.express.ui.messagebox.data.datasource.remote.MessageBoxDataSource
import com.syvarex.express.ui.messagebox.data.datasource.remote.MessageBoxDataSourceImpl
import com.syvarex.express.ui.messagebox.domain.MessageRepository
import dagger.Binds
import dagger.Module

@Module
abstract class MessageBoxModuleBinder {
    @Binds
    abstract fun bindMessageBoxRepository(messageBoxRepositoryImpl: MessageRepositoryImpl): MessageRepository

    @Binds
    abstract fun bindMessageBoxDataSource(messageBoxDataSourceImpl: MessageBoxDataSourceImpl) : MessageBoxDataSource

    @Binds
    abstract fun bindUnseenMessagesCountPreferences(unseenMessagesCountPreferences: UnseenMessagesCountPreferencesDataStoreImpl): UnseenMessagesCountPreferences
}
