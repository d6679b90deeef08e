/*
 * Wraps MessageBoxModule.provideMessageBoxApiService as a Dagger factory. The instance form keeps
 * providers for an OkHttpClient, Gson, UserManager and a base-URL String, and each get() fetches
 * one of each and passes them to the static provideMessageBoxApiService. DaggerMessageBoxComponent
 * calls that static method directly with values taken from CommonComponent.
 */
package com.syvarex.express.ui.messagebox.di;

import com.google.gson.Gson;
import com.syvarex.express.manager.UserManager;
import com.syvarex.express.ui.messagebox.data.datasource.remote.MessageBoxApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class MessageBoxModule_ProvideMessageBoxApiServiceFactory implements Factory<MessageBoxApiService> {
    private final Provider<String> baseUrlProvider;
    private final Provider<Gson> gsonProvider;
    private final MessageBoxModule module;
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final Provider<UserManager> userManagerProvider;

    /**
     * The parameter order (client, Gson, user manager, base URL) matches the module method and is
     * kept the same in create, get and the static method.
     */
    public MessageBoxModule_ProvideMessageBoxApiServiceFactory(MessageBoxModule module, Provider<OkHttpClient> okHttpClient, Provider<Gson> gson, Provider<UserManager> userManagerProvider, Provider<String> baseUrl) {
        this.module = module;
        this.okHttpClientProvider = okHttpClient;
        this.gsonProvider = gson;
        this.userManagerProvider = userManagerProvider;
        this.baseUrlProvider = baseUrl;
    }

    @Override
    public MessageBoxApiService get() {
        return provideMessageBoxApiService(this.module, this.okHttpClientProvider.get(), this.gsonProvider.get(), this.userManagerProvider.get(), this.baseUrlProvider.get());
    }

    public static MessageBoxModule_ProvideMessageBoxApiServiceFactory create(MessageBoxModule module, Provider<OkHttpClient> okHttpClient, Provider<Gson> gson, Provider<UserManager> userManagerProvider, Provider<String> baseUrl) {
        return new MessageBoxModule_ProvideMessageBoxApiServiceFactory(module, okHttpClient, gson, userManagerProvider, baseUrl);
    }

    public static MessageBoxApiService provideMessageBoxApiService(MessageBoxModule instance, OkHttpClient okHttpClient, Gson gson, UserManager userManager, String baseUrl) {
        // checkNotNullFromProvides throws a NullPointerException when the module method returns
        // null, so a null service never reaches a data source.
        return Preconditions.checkNotNullFromProvides(instance.provideMessageBoxApiService(okHttpClient, gson, userManager, baseUrl));
    }
}
