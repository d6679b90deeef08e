/*
 * Suspends while collecting biker statuses, handing each to BikerStatusCollector for this
 * fragment.
 */
package com.syvarex.express.ui.home.presentation

suspend fun HomeFragment.observeBikerStatus() {
    viewModel.bikerStatus.collect(BikerStatusCollector(this))
}
