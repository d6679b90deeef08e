/*
 * Builds the app's HTTP stack for Dagger. It creates two OkHttpClients, a default one and one
 * named "MediaClient" with a longer write timeout. Both send requests through the header
 * interceptor and, when logging is enabled, through the log interceptor. Each client backs its own
 * Retrofit service, ExpressService or ExpressMediaService, and both services use Gson and the base
 * URL held by UserManager. Interceptors, clients and services are singletons, so each is built
 * once per component and shared by every consumer.
 */
package com.syvarex.express.di

import com.google.gson.Gson
import com.syvarex.express.app.MyApplication
import com.syvarex.express.manager.UserManager
import com.syvarex.express.network.ExpressMediaService
import com.syvarex.express.network.ExpressService
import com.syvarex.express.util.OkHttpHeaderInterceptor
import com.syvarex.express.util.OkHttpLogInterceptor

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class NetworkModule {

    @Provides
    @Singleton
    fun okHttpLogInterceptor(): OkHttpLogInterceptor {
        return OkHttpLogInterceptor()
    }

    @Provides
    @Singleton
    fun okHttpHeaderInterceptor(userManager : UserManager): OkHttpHeaderInterceptor {
        return OkHttpHeaderInterceptor(userManager)
    }

    @Provides
    @Singleton
    fun provideOkHttpClient(okHttpLogInterceptor: OkHttpLogInterceptor, okHttpHeaderInterceptor: OkHttpHeaderInterceptor): OkHttpClient {

        // The header interceptor is added first, so a log interceptor added after it sees requests
        // with those headers already applied.
        var builder = OkHttpClient.Builder()
            .readTimeout(40, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(40, TimeUnit.SECONDS)
            .addInterceptor(okHttpHeaderInterceptor)


        // Body-level logging is attached only when the app reports logging enabled; otherwise no
        // log interceptor is in the chain.
        if (MyApplication.isLogEnabled()) {
            okHttpLogInterceptor.level = OkHttpLogInterceptor.Level.BODY
            builder = builder.addInterceptor(okHttpLogInterceptor)
        }

        return builder.build()
    }

    @Provides
    @Named("MediaClient")
    @Singleton
    fun provideMediaOkHttpClient(okHttpLogInterceptor: OkHttpLogInterceptor, okHttpHeaderInterceptor: OkHttpHeaderInterceptor): OkHttpClient {

        // Same settings as the default client except the write timeout, which is 120 seconds
        // instead of 60.
        var builder = OkHttpClient.Builder()
            .readTimeout(40, TimeUnit.SECONDS)
            .writeTimeout(120, TimeUnit.SECONDS)
            .connectTimeout(40, TimeUnit.SECONDS)
            .addInterceptor(okHttpHeaderInterceptor)

        // The log interceptor is one shared singleton, so setting its level here also sets it for
        // the default client; the level is set even when the interceptor is not added.
        okHttpLogInterceptor.level = OkHttpLogInterceptor.Level.BODY
        if (MyApplication.isLogEnabled()) {
            builder = builder.addInterceptor(okHttpLogInterceptor)
        }

        return builder.build()
    }

    /**
     * Qualified by BaseUrlType so the two base URL strings can be injected separately.
     */
    @BaseUrlQualifier(BaseUrlType.PostmanBaseUrl)
    @Provides
    fun providePostmanBaseUrl(): String {
        return "https://00000000-0000-0000-0000-000000000000.mock.pstmn.io"
    }



    /**
     * Unscoped: Dagger calls this each time the qualified string is requested.
     */
    @BaseUrlQualifier(BaseUrlType.ServerBaserUrl)
    @Provides
    fun provideServerBaseUrl(): String {
        return "https://api.courier-service.example/"
    }

    @Provides
    @Singleton
    fun provideExpressService(
        okHttpClient: OkHttpClient,
        gson: Gson,
        userManager: UserManager
    ): ExpressService {
        // The base URL is read once, when this singleton is first created, so later changes to
        // userManager.baseUrl do not reach this service. A null or empty value falls back to the
        // server URL, and Retrofit rejects a base URL whose path does not end in "/".
        val postmanExpressService = Retrofit.Builder()
            .baseUrl(userManager.baseUrl.let {
                if (it.isNullOrEmpty()){
                    "https://api.courier-service.example/"
                } else it
            } )
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(okHttpClient)
            .build()
            .create(ExpressService::class.java)
        return postmanExpressService
    }

    @Provides
    @Singleton
    fun provideExpressMediaService(
        @Named("MediaClient") okHttpClient: OkHttpClient,
        gson: Gson,
        userManager: UserManager
    ): ExpressMediaService {
        // Same as provideExpressService but built on the MediaClient, so these calls get the
        // longer write timeout.
        val uploadExpressService = Retrofit.Builder()
            .baseUrl(userManager.baseUrl.let {
                if (it.isNullOrEmpty()){
                    "https://api.courier-service.example/"
                } else it
            } )
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(okHttpClient)
            .build()
            .create(ExpressMediaService::class.java)
        return uploadExpressService
    }
}
