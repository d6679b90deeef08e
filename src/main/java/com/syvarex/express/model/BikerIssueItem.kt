/*
 * Pairs an issue title and icon resource with a click action.
 */
package com.syvarex.express.model

data class BikerIssueItem(
    val title: String,
    val iconResource: Int,
    val onClick: () -> Unit
)
