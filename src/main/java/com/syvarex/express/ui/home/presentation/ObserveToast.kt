package com.syvarex.express.ui.home.presentation

import android.view.ViewGroup

suspend fun HomeFragment.observeToast() {
    viewModel.toast.collect {
        // The fragment's root view must be a ViewGroup, or this cast throws.
        it.show(requireView() as ViewGroup)
    }
}
