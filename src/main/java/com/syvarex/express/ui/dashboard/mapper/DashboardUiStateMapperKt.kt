/*
 * Maps a club level step to a pair of badge colour and gem drawable.
 */
package com.syvarex.express.ui.dashboard.mapper

import com.syvarex.express.R

fun mapScoreItem(step: Int?): Pair<Int?, Int?> {
    // Steps 2, 3 and 4 give bronze, silver and gold; null gives two nulls, and any other number,
    // such as 1 or 7, gives the normal badge.
    return when (step) {
        2 -> R.color.bikerScore_bronzeBiker to R.drawable.svg_score_gem_bronze
        3 -> R.color.bikerScore_silverBiker to R.drawable.svg_score_gem_silver
        4 -> R.color.bikerScore_goldenBiker to R.drawable.svg_score_gem_gold
        else ->
            when (step) {
                null -> null to null
                else -> R.color.bikerScore_normalBiker to R.drawable.svg_score_gem_normal
            }
    }
}
