/*
 * Maps the repository and data-source interfaces to their implementations with @Binds. Anything
 * that asks for an interface gets the Impl class, which Dagger must be able to construct through
 * its injectable constructor.
 */
package com.syvarex.express.ui.authentication.di

import com.syvarex.express.ui.authentication.data.BikerAuthenticationRepositoryImpl
import com.syvarex.express.ui.authentication.data.datasource.remote.BikerAuthenticationDataSource
import com.syvarex.express.ui.authentication.data.datasource.remote.BikerAuthenticationDataSourceImpl
import com.syvarex.express.ui.authentication.domain.BikerAuthenticationRepository
import dagger.Binds
import dagger.Module

@Module
abstract class BikerAuthenticationModuleBinder {

    @Binds
    abstract fun bindBikerAuthenticationDataSource(bikerAuthenticationDataSourceImpl: BikerAuthenticationDataSourceImpl): BikerAuthenticationDataSource

    /**
     * Despite the method name, this binds the whole authentication repository.
     */
    @Binds
    abstract fun bindVideoUploadRepository(videoUploadRepositoryImpl: BikerAuthenticationRepositoryImpl): BikerAuthenticationRepository
}
