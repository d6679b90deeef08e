/*
 * Dagger scope: bindings marked with it share one instance within a component carrying the same
 * scope.
 */
package com.syvarex.express.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
