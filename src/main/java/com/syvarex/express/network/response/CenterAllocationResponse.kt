/*
 * Immutable latitude and longitude pair, both stored as Double values.
 */
package com.syvarex.express.network.response

data class CenterAllocationResponse(
    val lat: Double,
    val long: Double
)
