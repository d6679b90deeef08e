/*
 * Batch notice text as a string resource id, optionally with a vendor source name.
 */
package com.syvarex.express.ui.order.presentation.model

data class NotifyBatch(

        val stringId: Int,

        val parameter: String? = null

)
