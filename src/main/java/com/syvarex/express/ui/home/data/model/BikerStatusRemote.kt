package com.syvarex.express.ui.home.data.model

/**
 * Biker status as represented on the remote side.
 */
enum class BikerStatusRemote {
    /**
     * Only these two values exist, so the exhaustive when in the mappers needs no else branch.
     */
    FREE,
    IDLE
}
