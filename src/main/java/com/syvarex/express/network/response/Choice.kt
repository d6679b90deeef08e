/*
 * One choice entry: label is required, while type and value may be null.
 */
package com.syvarex.express.network.response

data class Choice(
    val type: String?,
    val label: String,
    val value: String?
)
