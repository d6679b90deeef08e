/*
 * Provides the quest view model factory and the Retrofit API service; Dagger resolves the use
 * case, HTTP client, Gson, user manager and base URL they need from other bindings.
 */
package com.syvarex.express.ui.quest.di

import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.syvarex.express.di.BaseUrlQualifier
import com.syvarex.express.di.BaseUrlType
import com.syvarex.express.di.ViewModelFactoryQualifier
import com.syvarex.express.di.ViewModelFactoryType
import com.syvarex.express.manager.UserManager
import com.syvarex.express.ui.quest.data.datasource.remote.QuestApiService
import com.syvarex.express.ui.quest.domain.usecase.GetQuestDetailsUsecase
import com.syvarex.express.ui.quest.presentation.questdetails.QuestDetailsViewModel
import com.syvarex.express.util.viewmodel.ViewModelProviderFactory
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class QuestModule {

    /**
     * The qualifier sets this factory apart from other ViewModelProvider.Factory bindings; its
     * lambda builds a QuestDetailsViewModel from the injected use case.
     */
    @Provides
    @ViewModelFactoryQualifier(viewModelFactoryType = ViewModelFactoryType.QuestDetailsViewModel)
    fun provideQuestDetailsViewModelFactory(getQuestDetailsUsecase: GetQuestDetailsUsecase):
            ViewModelProvider.Factory = ViewModelProviderFactory(QuestDetailsViewModel::class) {
        QuestDetailsViewModel(getQuestDetailsUsecase)
    }

    @Provides
    fun provideQuestApiService(
        okHttpClient: OkHttpClient,
        gson: Gson,
        userManager: UserManager,
        @BaseUrlQualifier(type = BaseUrlType.ServerBaserUrl) baseUrl: String,
    ): QuestApiService {
        // A base URL stored for the user takes precedence over the injected default
        val url = if (!userManager.baseUrl.isNullOrEmpty())
            // The non-null assertion holds because the check above already excludes null, and an
            // empty stored value also falls back to the default.
            userManager.baseUrl!!
        else baseUrl

        // This provider has no scope annotation, so each injection builds a new Retrofit service
        // and reads the stored URL at that time.
        return Retrofit.Builder()
            .baseUrl(url)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(okHttpClient)
            .build()
            .create(QuestApiService::class.java)
    }

}
