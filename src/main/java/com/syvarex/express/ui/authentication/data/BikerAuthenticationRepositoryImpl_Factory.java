/*
 * Builds BikerAuthenticationRepositoryImpl objects for Dagger, taking the data source from an
 * injected Provider each time an instance is requested. Callers either use create and then get, or
 * call newInstance directly when they already hold a data source.
 */
package com.syvarex.express.ui.authentication.data;

import com.syvarex.express.ui.authentication.data.datasource.remote.BikerAuthenticationDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BikerAuthenticationRepositoryImpl_Factory implements Factory<BikerAuthenticationRepositoryImpl> {
  /**
   * Supplies the only constructor argument and is asked again on every get, so whether
   * repositories share a data source depends on how that provider is scoped.
   */
  private final Provider<BikerAuthenticationDataSource> bikerAuthenticationDataSourceProvider;

  public BikerAuthenticationRepositoryImpl_Factory(
      Provider<BikerAuthenticationDataSource> bikerAuthenticationDataSourceProvider) {
    this.bikerAuthenticationDataSourceProvider = bikerAuthenticationDataSourceProvider;
  }

  @Override
  public BikerAuthenticationRepositoryImpl get() {
    // Each call builds a new repository; this factory keeps nothing between calls.
    return newInstance(bikerAuthenticationDataSourceProvider.get());
  }

  public static BikerAuthenticationRepositoryImpl_Factory create(
      Provider<BikerAuthenticationDataSource> bikerAuthenticationDataSourceProvider) {
    return new BikerAuthenticationRepositoryImpl_Factory(bikerAuthenticationDataSourceProvider);
  }

  public static BikerAuthenticationRepositoryImpl newInstance(
      BikerAuthenticationDataSource bikerAuthenticationDataSource) {
    return new BikerAuthenticationRepositoryImpl(bikerAuthenticationDataSource);
  }
}
