/*
 * Progress of one segment as done out of total, plus its active flag.
 */
package com.syvarex.express.multistepprogressbar

data class MultiProgressBarModel(
    val done : Int,
    val total : Int,
    val isActive : Boolean
)
