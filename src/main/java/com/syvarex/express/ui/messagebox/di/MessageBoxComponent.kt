/*
 * Dagger component under ActivityScope that takes shared bindings from CommonComponent. It
 * combines the two message box modules to inject the message fragment and both bottom sheets.
 */
package com.syvarex.express.ui.messagebox.di

import com.syvarex.express.di.ActivityScope
import com.syvarex.express.di.CommonComponent
import com.syvarex.express.ui.messagebox.presentation.BottomSheetMessage
import com.syvarex.express.ui.messagebox.presentation.BottomSheetMessageFilter
import com.syvarex.express.ui.messagebox.presentation.MessageBoxFragment
import dagger.Component

@ActivityScope
@Component(
    dependencies = [CommonComponent::class],
    modules = [MessageBoxModule::class, MessageBoxModuleBinder::class]
)

interface MessageBoxComponent {

    fun inject(messageFragment: MessageBoxFragment)

    fun inject(bottomSheetMessage: BottomSheetMessage)

    fun inject(bottomSheetMessageFilter: BottomSheetMessageFilter)
}
