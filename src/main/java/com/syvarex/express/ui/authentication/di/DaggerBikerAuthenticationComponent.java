/*
 * Wires the biker authentication feature and injects AuthenticationActivity. A Builder collects a
 * BikerAuthenticationModule, which defaults to a new one, and a required CommonComponent. build
 * returns a component whose private methods create each dependency by calling constructors and
 * static factory methods directly. Data moves from the HTTP services into the data source, then
 * the repository and the use cases, and finally into the ViewModelProvider.Factory that is
 * injected into the activity along with an EventLogger. Nothing is cached, so each request
 * rebuilds its object tree from the bottom up, and shared inputs such as the user manager are read
 * from CommonComponent.
 */
package com.syvarex.express.ui.authentication.di;

import androidx.lifecycle.ViewModelProvider;

import com.syvarex.express.di.CommonComponent;
import com.syvarex.express.ui.authentication.data.BikerAuthenticationRepositoryImpl;
import com.syvarex.express.ui.authentication.data.datasource.remote.BikerAuthenticationApiService;
import com.syvarex.express.ui.authentication.data.datasource.remote.BikerAuthenticationDataSourceImpl;
import com.syvarex.express.ui.authentication.data.datasource.remote.VideoUploadApiService;
import com.syvarex.express.ui.authentication.domain.usecase.BikerAuthenticationUploadVideoUsecase;
import com.syvarex.express.ui.authentication.domain.usecase.CheckVideoCacheAvailableUsecase;
import com.syvarex.express.ui.authentication.domain.usecase.GetBikerAuthenticationStateUsecase;
import com.syvarex.express.ui.authentication.domain.usecase.RemoveVideoFileUsecase;
import com.syvarex.express.ui.authentication.domain.usecase.SetBikerAuthenticationStateUsecase;
import com.syvarex.express.ui.authentication.domain.usecase.UpdateBikerAuthenticationStateUsecase;
import com.syvarex.express.ui.authentication.presentation.AuthenticationActivity;
import com.syvarex.express.ui.authentication.presentation.AuthenticationActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerBikerAuthenticationComponent {
  private DaggerBikerAuthenticationComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private BikerAuthenticationModule bikerAuthenticationModule;

    private CommonComponent commonComponent;

    private Builder() {
    }

    public Builder bikerAuthenticationModule(
        BikerAuthenticationModule bikerAuthenticationModule) {
      // A null argument is rejected here, so passing null fails at once and does not fall back to
      // the default module in build.
      this.bikerAuthenticationModule = Preconditions.checkNotNull(bikerAuthenticationModule);
      return this;
    }

    /**
     * This is the only source of the HTTP clients, Gson, user manager, server URL, error handler,
     * user repository, state holder and event logger used below.
     */
    public Builder commonComponent(CommonComponent commonComponent) {
      this.commonComponent = Preconditions.checkNotNull(commonComponent);
      return this;
    }

    public BikerAuthenticationComponent build() {
      // The module is optional, and a new default one is created when none was set.
      if (bikerAuthenticationModule == null) {
        this.bikerAuthenticationModule = new BikerAuthenticationModule();
      }
      // Throws IllegalStateException when commonComponent was never set, because every outside
      // dependency is read from it.
      Preconditions.checkBuilderRequirement(commonComponent, CommonComponent.class);
      return new BikerAuthenticationComponentImpl(bikerAuthenticationModule, commonComponent);
    }
  }

  private static final class BikerAuthenticationComponentImpl implements BikerAuthenticationComponent {
    private final BikerAuthenticationModule bikerAuthenticationModule;

    private final CommonComponent commonComponent;

    private final BikerAuthenticationComponentImpl bikerAuthenticationComponentImpl = this;

    private BikerAuthenticationComponentImpl(BikerAuthenticationModule bikerAuthenticationModuleParam,
        CommonComponent commonComponentParam) {
      this.bikerAuthenticationModule = bikerAuthenticationModuleParam;
      this.commonComponent = commonComponentParam;
    }

    private VideoUploadApiService bikerAuthenticationMediaApiService() {
      // Uses the media HTTP client, while bikerAuthenticationApiService uses the regular one; both
      // take the same Gson, user manager and server URL, and each value is checked for null.
      return BikerAuthenticationModule_ProvideBikerAuthenticationVideoUploadApiServiceFactory.provideBikerAuthenticationVideoUploadApiService(bikerAuthenticationModule, Preconditions.checkNotNullFromComponent(commonComponent.exposeOkHttpMediaClient()), Preconditions.checkNotNullFromComponent(commonComponent.exposeGson()), Preconditions.checkNotNullFromComponent(commonComponent.exposeUserManager()), Preconditions.checkNotNullFromComponent(commonComponent.exposeServerUrl()));
    }

    private BikerAuthenticationApiService bikerAuthenticationApiService() {
      return BikerAuthenticationModule_ProvideBikerAuthenticationApiServiceFactory.provideBikerAuthenticationApiService(bikerAuthenticationModule, Preconditions.checkNotNullFromComponent(commonComponent.exposeOkHttpClient()), Preconditions.checkNotNullFromComponent(commonComponent.exposeGson()), Preconditions.checkNotNullFromComponent(commonComponent.exposeUserManager()), Preconditions.checkNotNullFromComponent(commonComponent.exposeServerUrl()));
    }

    private BikerAuthenticationDataSourceImpl bikerAuthenticationDataSourceImpl() {
      // checkNotNullFromComponent throws when CommonComponent returns null for the error handler
      // or user manager, so a gap in the parent graph shows up while the object is being built.
      return new BikerAuthenticationDataSourceImpl(bikerAuthenticationMediaApiService(), bikerAuthenticationApiService(), Preconditions.checkNotNullFromComponent(commonComponent.exposeErrorHandler()), Preconditions.checkNotNullFromComponent(commonComponent.exposeUserManager()));
    }

    private BikerAuthenticationRepositoryImpl bikerAuthenticationRepositoryImpl() {
      return new BikerAuthenticationRepositoryImpl(bikerAuthenticationDataSourceImpl());
    }

    private SetBikerAuthenticationStateUsecase setBikerAuthenticationStateUsecase() {
      // The user repository and the state holder both come from CommonComponent, so the state they
      // update lives outside this component.
      return new SetBikerAuthenticationStateUsecase(Preconditions.checkNotNullFromComponent(commonComponent.exposeUserRepository()), Preconditions.checkNotNullFromComponent(commonComponent.exposeBikerAuthenticationStateHolder()));
    }

    private UpdateBikerAuthenticationStateUsecase updateBikerAuthenticationStateUsecase() {
      // Calls bikerAuthenticationRepositoryImpl again, so this use case gets its own repository,
      // data source and API services, separate from those given to the upload use case.
      return new UpdateBikerAuthenticationStateUsecase(bikerAuthenticationRepositoryImpl(), setBikerAuthenticationStateUsecase());
    }

    private BikerAuthenticationUploadVideoUsecase bikerAuthenticationUploadVideoUsecase() {
      // For example, one call here builds two repositories, one directly and one inside
      // updateBikerAuthenticationStateUsecase, and each has its own data source and pair of API
      // services; the cache-check and file-removal use cases take no arguments and are created
      // inline.
      return new BikerAuthenticationUploadVideoUsecase(bikerAuthenticationRepositoryImpl(), new CheckVideoCacheAvailableUsecase(), new RemoveVideoFileUsecase(), updateBikerAuthenticationStateUsecase());
    }

    private GetBikerAuthenticationStateUsecase getBikerAuthenticationStateUsecase() {
      // Reads from the same CommonComponent state holder that setBikerAuthenticationStateUsecase
      // writes through.
      return new GetBikerAuthenticationStateUsecase(Preconditions.checkNotNullFromComponent(commonComponent.exposeBikerAuthenticationStateHolder()));
    }

    private ViewModelProvider.Factory viewModelFactoryQualifierViewModelProviderFactory() {
      // The cache-check use case passed here is another new instance, distinct from the one built
      // inside the upload use case.
      return BikerAuthenticationModule_ProvideBikerAuthenticationViewModelFactoryFactory.provideBikerAuthenticationViewModelFactory(bikerAuthenticationModule, bikerAuthenticationUploadVideoUsecase(), getBikerAuthenticationStateUsecase(), new CheckVideoCacheAvailableUsecase(), Preconditions.checkNotNullFromComponent(commonComponent.exposeEventLogger()));
    }

    @Override
    public void inject(AuthenticationActivity authenticationActivity) {
      injectAuthenticationActivity(authenticationActivity);
    }

    private AuthenticationActivity injectAuthenticationActivity(
        AuthenticationActivity instance) {
      // The view model factory is injected first and the event logger second, and each call to
      // inject builds a complete new dependency graph for the activity.
      AuthenticationActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryQualifierViewModelProviderFactory());
      AuthenticationActivity_MembersInjector.injectEventLogger(instance, Preconditions.checkNotNullFromComponent(commonComponent.exposeEventLogger()));
      return instance;
    }
  }
}
