/*
 * A biker level with its name, numeric step and Persian name.
 */
package com.syvarex.express.model

data class BikerLevel(val name: String,
                      val step: Int,
                      val persianName: String)
