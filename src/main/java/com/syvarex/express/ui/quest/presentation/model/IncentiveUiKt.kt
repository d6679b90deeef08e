/*
 * Reports whether every incentive in a list is active.
 */
@file:JvmName("IncentiveUiKt")

package com.syvarex.express.ui.quest.presentation.model

fun List<IncentiveUi>.isEnabled(): Boolean {
    // An empty list counts as enabled.
    return all { it.isActive }
}
