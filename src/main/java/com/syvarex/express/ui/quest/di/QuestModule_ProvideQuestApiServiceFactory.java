/*
 * Supplies QuestApiService objects by calling QuestModule.provideQuestApiService with an
 * OkHttpClient, a Gson, a UserManager and a base URL string. get() reads the four providers in
 * that order and delegates to the static provideQuestApiService. DaggerQuestComponent also calls
 * that static method directly with values taken from CommonComponent. The module's result is
 * checked, so a module returning null fails at this point rather than inside a caller.
 */
package com.syvarex.express.ui.quest.di;

import com.google.gson.Gson;
import com.syvarex.express.manager.UserManager;
import com.syvarex.express.ui.quest.data.datasource.remote.QuestApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class QuestModule_ProvideQuestApiServiceFactory implements Factory<QuestApiService> {
  /**
   * The module instance is fixed at construction, so every service this factory produces comes
   * from the same module object.
   */
  private final QuestModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * DaggerQuestComponent binds this to the parent component's server URL, so the URL is read again
   * on each get().
   */
  private final Provider<String> baseUrlProvider;

  public QuestModule_ProvideQuestApiServiceFactory(QuestModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<UserManager> userManagerProvider, Provider<String> baseUrlProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.userManagerProvider = userManagerProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public QuestApiService get() {
    // Whether a new service is built per call depends only on the module method, because this
    // factory caches nothing.
    return provideQuestApiService(module, okHttpClientProvider.get(), gsonProvider.get(), userManagerProvider.get(), baseUrlProvider.get());
  }

  public static QuestModule_ProvideQuestApiServiceFactory create(QuestModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<UserManager> userManagerProvider, Provider<String> baseUrlProvider) {
    return new QuestModule_ProvideQuestApiServiceFactory(module, okHttpClientProvider, gsonProvider, userManagerProvider, baseUrlProvider);
  }

  public static QuestApiService provideQuestApiService(QuestModule instance,
      OkHttpClient okHttpClient, Gson gson, UserManager userManager, String baseUrl) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // and otherwise returns the service unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideQuestApiService(okHttpClient, gson, userManager, baseUrl));
  }
}
