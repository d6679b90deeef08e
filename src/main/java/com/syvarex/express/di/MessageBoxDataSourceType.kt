/*
 * Values passed to MessageBoxDataSourceQualifier to tell the bindings apart.
 */
package com.syvarex.express.di

enum class MessageBoxDataSourceType {
    MessageBoxDataSource,
    FakeMessageBoxDateSource
}
