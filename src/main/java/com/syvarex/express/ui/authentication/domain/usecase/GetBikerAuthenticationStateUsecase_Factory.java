/*
 * Builds GetBikerAuthenticationStateUsecase objects from a provider of
 * BikerAuthenticationStateHolder. get() resolves the holder and passes it to newInstance(), which
 * calls the usecase constructor.
 */
package com.syvarex.express.ui.authentication.domain.usecase;

import com.syvarex.express.ui.authentication.data.datasource.local.BikerAuthenticationStateHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBikerAuthenticationStateUsecase_Factory implements Factory<GetBikerAuthenticationStateUsecase> {
  private final Provider<BikerAuthenticationStateHolder> bikerAuthenticationStateHolderProvider;

  public GetBikerAuthenticationStateUsecase_Factory(
      Provider<BikerAuthenticationStateHolder> bikerAuthenticationStateHolderProvider) {
    this.bikerAuthenticationStateHolderProvider = bikerAuthenticationStateHolderProvider;
  }

  @Override
  public GetBikerAuthenticationStateUsecase get() {
    // The holder is fetched anew on every get(), so whether separate usecases see one holder
    // depends on the provider's binding, not on this factory.
    return newInstance(bikerAuthenticationStateHolderProvider.get());
  }

  public static GetBikerAuthenticationStateUsecase_Factory create(
      Provider<BikerAuthenticationStateHolder> bikerAuthenticationStateHolderProvider) {
    return new GetBikerAuthenticationStateUsecase_Factory(bikerAuthenticationStateHolderProvider);
  }

  public static GetBikerAuthenticationStateUsecase newInstance(
      BikerAuthenticationStateHolder bikerAuthenticationStateHolder) {
    return new GetBikerAuthenticationStateUsecase(bikerAuthenticationStateHolder);
  }
}
