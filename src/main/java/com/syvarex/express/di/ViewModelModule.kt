/*
 * Registers ViewModel classes into a Dagger Map keyed by their KClass through ViewModelKey, and
 * binds ViewModelFactory as the ViewModelProvider.Factory. Each @IntoMap method contributes one
 * entry whose value is the injected ViewModel. Anything injecting the map, or a Provider-valued
 * form of it, can therefore look up a ViewModel by its class.
 */
package com.syvarex.express.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.syvarex.express.ui.dashboard.DashboardViewModel
import com.syvarex.express.ui.earning.EarningViewModel
import com.syvarex.express.ui.home.presentation.HomeViewModel
import com.syvarex.express.ui.locationIssue.viewmodel.SelfDeclarationViewModel
import com.syvarex.express.ui.login.LoginViewModel
import com.syvarex.express.ui.mapreport.MapReportViewModel
import com.syvarex.express.ui.order.presentation.trip.CurrentOrderFragmentViewModel
import com.syvarex.express.ui.profile.ProfileViewModel
import com.syvarex.express.ui.profile.bikerissues.presentation.BikerIssuesViewModel
import com.syvarex.express.ui.profile.bikerissues.presentation.ReportViewModel
import com.syvarex.express.ui.splash.SplashViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal abstract class ViewModelModule {
    /**
     * In every method here the key class matches the bound type. A class with no entry cannot be
     * found by a class lookup, and the same key used twice fails the build.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LoginViewModel::class)
    internal abstract fun bindLoginViewModel(viewModel: LoginViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(HomeViewModel::class)
    internal abstract fun bindHomeViewModel(viewModel: HomeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DashboardViewModel::class)
    internal abstract fun bindDashboardViewModel(viewModel: DashboardViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProfileViewModel::class)
    internal abstract fun bindProfileViewModel(viewModel: ProfileViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EarningViewModel::class)
    internal abstract fun bindEarningViewModel(viewModel: EarningViewModel): ViewModel

    /**
     * Keyed by BikerIssuesViewModel; the method name has no effect on the binding.
     */
    @Binds
    @IntoMap
    @ViewModelKey(BikerIssuesViewModel::class)
    internal abstract fun bindNeedForCallFragmentViewModel(viewModel: BikerIssuesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ReportViewModel::class)
    internal abstract fun bindReportViewModel(viewModel: ReportViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SelfDeclarationViewModel::class)
    internal abstract fun bindSelfDeclarationViewModel(viewModel: SelfDeclarationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MapReportViewModel::class)
    internal abstract fun bindMapReportViewModel(viewModel: MapReportViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CurrentOrderFragmentViewModel::class)
    internal abstract fun bindCurrentOrderFragmentViewModel(viewModel: CurrentOrderFragmentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SplashViewModel::class)
    internal abstract fun bindSplashViewModel(viewModel: SplashViewModel): ViewModel


    /**
     * Not a map entry: any injection of ViewModelProvider.Factory receives ViewModelFactory, which
     * Dagger must be able to construct.
     */
    @Binds
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
