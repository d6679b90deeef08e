/*
 * Mutable holder whose bikerStatus starts as FREE until reassigned.
 */
package com.syvarex.express.network.response

import com.syvarex.express.ui.home.data.model.BikerStatusRemote

class ChangeStatusResponse {
    var bikerStatus: BikerStatusRemote =
        BikerStatusRemote.FREE
}
