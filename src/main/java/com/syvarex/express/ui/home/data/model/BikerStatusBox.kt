/*
 * A mutable record of an id and a biker status kept as text, which defaults to "OFF".
 */
package com.syvarex.express.ui.home.data.model

data class BikerStatusBox(
    var id: Long = 0L,
    var bikerStatus: String = "OFF"
)
