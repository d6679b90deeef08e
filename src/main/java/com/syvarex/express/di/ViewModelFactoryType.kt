/*
 * Values passed to ViewModelFactoryQualifier to tell the factory bindings apart.
 */
package com.syvarex.express.di

enum class ViewModelFactoryType {
    MessageViewModel,
    QuestListViewModel,
    QuestDetailsViewModel,
    AuthenticationViewModel
}
