/*
 * The two-state domain biker availability, which the data layer maps to FREE and IDLE.
 */
package com.syvarex.express.ui.home.domain.model

enum class BikerStatus {
    ON,
    OFF;
}
