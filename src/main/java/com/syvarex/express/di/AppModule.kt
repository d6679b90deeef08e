/*
 * Holds the Application handed in when the component is built and serves that one object both as
 * Application and as Context.
 */
package com.syvarex.express.di

import android.app.Application
import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AppModule(private val application: Application) {

    @Provides
    @Singleton
    fun providesApplication(): Application = application

    @Provides
    @Singleton
    fun provideApplicationContext(): Context = application
}
