/*
 * Groups a status and a NeedForCallReason list with a mutable dbId.
 */
package com.syvarex.express.model

data class NeedForCallReasonList(
    var dbId: Long,
    val status: String,
    val resopnse: ArrayList<NeedForCallReason>
)
