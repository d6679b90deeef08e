/*
 * Declares the setup hooks a screen base calls: injection, view setup and observing.
 */
package com.syvarex.express.ui.base

import android.view.View
import androidx.lifecycle.LifecycleOwner

interface BaseContainer {
    fun injectDependencies()
    fun setupView(rootView: View)
    fun observe(lifecycleOwner: LifecycleOwner)
    fun observeView(lifecycleOwner: LifecycleOwner)
}
