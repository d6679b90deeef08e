/*
 * Scope annotation: a component tagged with it keeps one instance per scoped binding.
 */
package com.syvarex.express.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FragmentScope
