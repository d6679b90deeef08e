/*
 * Qualifier whose enum argument tells Dagger which message box data source binding to inject.
 */
package com.syvarex.express.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MessageBoxDataSourceQualifier(val type: MessageBoxDataSourceType)
