/*
 * Converts biker status between the remote FREE/IDLE values and the domain ON/OFF values, one to
 * one in each direction.
 */
package com.syvarex.express.ui.home.data.mapper

import com.syvarex.express.ui.home.data.model.BikerStatusRemote
import com.syvarex.express.ui.home.domain.model.BikerStatus

/**
 * This when has no else branch, so a new constant in either enum stops compilation until it is
 * mapped.
 */
fun BikerStatusRemote.mapToDomain(): BikerStatus = when (this) {
    BikerStatusRemote.FREE -> BikerStatus.ON
    BikerStatusRemote.IDLE -> BikerStatus.OFF
}

fun BikerStatus.mapToRemote(): BikerStatusRemote = when (this) {
    BikerStatus.ON -> BikerStatusRemote.FREE
    BikerStatus.OFF -> BikerStatusRemote.IDLE
}
