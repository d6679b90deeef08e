/*
 * Builds the authentication screen's view model factory and two Retrofit API services for the
 * activity-scoped component. The factory holds three use cases and an event logger and uses them
 * to construct an AuthenticationViewModel. Both services are set up the same way: a base URL from
 * UserManager that falls back to the injected server URL, plus a Gson converter. They differ only
 * in their OkHttpClient. None of these provider methods has a scope annotation, so Dagger calls
 * each one again for every request.
 */
package com.syvarex.express.ui.authentication.di

import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.syvarex.express.di.BaseUrlQualifier
import com.syvarex.express.di.BaseUrlType
import com.syvarex.express.di.ViewModelFactoryQualifier
import com.syvarex.express.di.ViewModelFactoryType
import com.syvarex.express.manager.UserManager
import com.syvarex.express.ui.authentication.data.datasource.remote.BikerAuthenticationApiService
import com.syvarex.express.ui.authentication.data.datasource.remote.VideoUploadApiService
import com.syvarex.express.ui.authentication.domain.usecase.BikerAuthenticationUploadVideoUsecase
import com.syvarex.express.ui.authentication.domain.usecase.CheckVideoCacheAvailableUsecase
import com.syvarex.express.ui.authentication.domain.usecase.GetBikerAuthenticationStateUsecase
import com.syvarex.express.ui.authentication.presentation.AuthenticationViewModel
import com.syvarex.express.util.EventLogger
import com.syvarex.express.util.viewmodel.ViewModelProviderFactory
import dagger.Module
import dagger.Provides
import javax.inject.Named
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class BikerAuthenticationModule {

    /**
     * The qualifier picks this factory out from the other ViewModelProvider.Factory bindings, so
     * the injection site must use the same ViewModelFactoryType.
     */
    @Provides
    @ViewModelFactoryQualifier(viewModelFactoryType = ViewModelFactoryType.AuthenticationViewModel)
    fun provideBikerAuthenticationViewModelFactory(
        bikerAuthenticationUploadVideoUsecase: BikerAuthenticationUploadVideoUsecase,
        getBikerAuthenticationStateUsecase: GetBikerAuthenticationStateUsecase,
        checkVideoCacheAvailableUsecase: CheckVideoCacheAvailableUsecase,
        eventLogger: EventLogger,
    ): ViewModelProvider.Factory {
        // The lambda and the class are passed to ViewModelProviderFactory. The lambda builds
        // AuthenticationViewModel from the four dependencies captured in this method.
        return ViewModelProviderFactory(AuthenticationViewModel::class) {
            AuthenticationViewModel(
                bikerAuthenticationUploadVideoUsecase = bikerAuthenticationUploadVideoUsecase,
                getBikerAuthenticationStateUsecase = getBikerAuthenticationStateUsecase,
                checkVideoCacheAvailableUsecase = checkVideoCacheAvailableUsecase,
                eventLogger = eventLogger,
            )
        }
    }

    @Provides
    fun provideBikerAuthenticationApiService(
        okHttpClient: OkHttpClient,
        gson: Gson,
        userManager: UserManager,
        @BaseUrlQualifier(type = BaseUrlType.ServerBaserUrl) baseUrl: String
    ): BikerAuthenticationApiService {
        // A non-null, non-empty userManager.baseUrl wins; if it is null or empty, the injected
        // server URL is used. The !! only holds if the property returns the same value on its
        // second read. Retrofit throws if the chosen URL does not end with a slash.
        val retrofit = Retrofit.Builder()
            .baseUrl(if (userManager.baseUrl.isNullOrEmpty()) baseUrl else userManager.baseUrl!!)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(okHttpClient)
            .build()
        // Retrofit.create returns a proxy that turns each annotated method of the interface into
        // an HTTP call.
        return retrofit.create(BikerAuthenticationApiService::class.java)
    }

    /**
     * Same setup as the service above, except it uses the OkHttpClient bound under the name
     * MediaClient instead of the default one.
     */
    @Provides
    fun provideBikerAuthenticationVideoUploadApiService(
        @Named("MediaClient")
        okHttpClient: OkHttpClient,
        gson: Gson,
        userManager: UserManager,
        @BaseUrlQualifier(type = BaseUrlType.ServerBaserUrl) baseUrl: String
    ): VideoUploadApiService {
        val retrofit = Retrofit.Builder()
            .baseUrl(if (userManager.baseUrl.isNullOrEmpty()) baseUrl else userManager.baseUrl!!)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(okHttpClient)
            .build()
        return retrofit.create(VideoUploadApiService::class.java)
    }
}
