/*
 * Supplies the message box's view model factory and its Retrofit API service. The factory carries
 * a qualifier so injection sites can request the message view model's factory by type. It closes
 * over the injected use cases and error handler and builds MessageViewModel from them. The API
 * service points at the user's stored base URL when one is set.
 */
package com.syvarex.express.ui.messagebox.di

import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.syvarex.express.common.data.errorhandling.ErrorHandler
import com.syvarex.express.di.BaseUrlQualifier
import com.syvarex.express.di.BaseUrlType
import com.syvarex.express.di.ViewModelFactoryQualifier
import com.syvarex.express.di.ViewModelFactoryType
import com.syvarex.express.manager.UserManager
import com.syvarex.express.ui.messagebox.data.datasource.remote.MessageBoxApiService
import com.syvarex.express.ui.messagebox.domain.usecase.GetMessagesUsecase
import com.syvarex.express.ui.messagebox.domain.usecase.GetUnseenMessagesCountUsecase
import com.syvarex.express.ui.messagebox.domain.usecase.SeenMessageUsecase
import com.syvarex.express.ui.messagebox.domain.usecase.SetUnseenMessageCountUsecase
import com.syvarex.express.ui.messagebox.domain.usecase.UpdateUnseenMessagesCountUsecase
import com.syvarex.express.ui.messagebox.presentation.MessageViewModel
import com.syvarex.express.util.viewmodel.ViewModelProviderFactory
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class MessageBoxModule {

    @ViewModelFactoryQualifier(viewModelFactoryType = ViewModelFactoryType.MessageViewModel)
    @Provides
    fun provideMessageViewModelFactory(
        getMessagesUsecase: GetMessagesUsecase,
        seenMessageUsecase: SeenMessageUsecase,
        unseenMessagesUsecase: GetUnseenMessagesCountUsecase,
        setUnseenMessagesCountUsecase: SetUnseenMessageCountUsecase,
        updateUnseenMessagesCountUsecase: UpdateUnseenMessagesCountUsecase,
        errorHandler: ErrorHandler
    ): ViewModelProvider.Factory {
        return ViewModelProviderFactory(
            MessageViewModel::class
        ) {
            // Arguments are passed by position with the update use case before the set use case,
            // the reverse of the parameter list above, so keep this order in step with the
            // MessageViewModel constructor.
            MessageViewModel(
                getMessagesUsecase,
                seenMessageUsecase,
                unseenMessagesUsecase,
                updateUnseenMessagesCountUsecase,
                setUnseenMessagesCountUsecase,
                errorHandler
            )
        }
    }

    /**
     * No scope annotation, so each injection builds a new Retrofit instance and reads the base URL
     * at that moment; a changed user base URL takes effect on the next build.
     */
    @Provides
    fun provideMessageBoxApiService(
        okHttpClient: OkHttpClient,
        gson: Gson,
        userManager: UserManager,
        @BaseUrlQualifier(type = BaseUrlType.ServerBaserUrl) serverBaseUrl: String
    ): MessageBoxApiService {

        // A null or empty user base URL falls back to the server default; for example, "" yields
        // serverBaseUrl.
        val baseUrl =
            if (userManager.baseUrl.isNullOrEmpty()) serverBaseUrl else userManager.baseUrl!!

        // Retrofit requires the base URL to end with "/", so both sources must keep that form or
        // build() throws.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(okHttpClient)
            .build()
            .create(MessageBoxApiService::class.java)
    }
}
