/*
 * Holds latitude and longitude as strings, so callers must parse them.
 */
package com.syvarex.express.network.response

data class LocationDTO(
    val lat: String,
    val long: String
)
