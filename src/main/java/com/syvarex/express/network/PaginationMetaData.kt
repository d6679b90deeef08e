/*
 * Gson fills these fields from the envelope's meta object using the listed keys; count and total
 * may be absent, so they are nullable.
 */
package com.syvarex.express.network

import com.google.gson.annotations.SerializedName

data class PaginationMetaData(
    @SerializedName("page")
    val currentPage: Int,
    @SerializedName("count")
    val currentPageItemCount: Int?,
    @SerializedName("total")
    val totalItemCount: Int?,
    @SerializedName("totalPage")
    val totalPage: Int
)
