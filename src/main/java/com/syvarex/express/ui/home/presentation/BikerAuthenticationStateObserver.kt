/*
 * Suspends while collecting authentication states, handing each to the screen's collector.
 */
package com.syvarex.express.ui.home.presentation

suspend fun HomeFragment.observeBikerAuthenticationState() {
    viewModel.bikerAuthenticationState.collect(BikerAuthenticationStateCollector(this))
}
