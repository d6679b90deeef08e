package com.syvarex.express.model

/**
 * The training hub row of the dashboard, opened at its url.
 */
data class TrainingHub(
    val url: String
)
