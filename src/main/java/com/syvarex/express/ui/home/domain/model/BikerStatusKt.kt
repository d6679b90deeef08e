/*
 * Adds the ! operator to BikerStatus, so !ON is OFF and !OFF is ON.
 */
@file:JvmName("BikerStatusKt")

package com.syvarex.express.ui.home.domain.model

operator fun BikerStatus.not(): BikerStatus = when (this) {
    BikerStatus.ON -> BikerStatus.OFF
    BikerStatus.OFF -> BikerStatus.ON
}
