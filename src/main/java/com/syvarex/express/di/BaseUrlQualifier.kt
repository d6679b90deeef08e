/*
 * Dagger qualifier that tells apart same-type bindings by their BaseUrlType.
 */
package com.syvarex.express.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class BaseUrlQualifier(
    val type: BaseUrlType
)
