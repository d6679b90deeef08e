/*
 * Qualifier whose enum argument tells Dagger which ViewModel factory binding to inject.
 */
package com.syvarex.express.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ViewModelFactoryQualifier(val viewModelFactoryType: ViewModelFactoryType)
