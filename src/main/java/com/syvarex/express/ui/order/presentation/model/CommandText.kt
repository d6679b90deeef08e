/*
 * A string resource id with an optional parameter used to build command text.
 */
package com.syvarex.express.ui.order.presentation.model

data class CommandText(

        val stringId: Int,

        val parameter: String? = null
)
