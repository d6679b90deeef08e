/*
 * Dagger component limited to one activity. It takes shared bindings from CommonComponent and the
 * two authentication modules. Calling inject fills the injected fields of AuthenticationActivity.
 */
package com.syvarex.express.ui.authentication.di

import com.syvarex.express.di.ActivityScope
import com.syvarex.express.di.CommonComponent
import com.syvarex.express.ui.authentication.presentation.AuthenticationActivity
import dagger.Component

@ActivityScope
@Component(
    dependencies = [CommonComponent::class],
    modules = [BikerAuthenticationModule::class, BikerAuthenticationModuleBinder::class]
)
interface BikerAuthenticationComponent {
    fun inject(activity: AuthenticationActivity)
}
