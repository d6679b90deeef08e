/*
 * Holds one page of data with keys for this page and the next.
 */
package com.syvarex.express.common.commonmodels

class PaginationWrapper<DATA, KEY>(
    val data: DATA,
    val currentPageIndicator: KEY,
    val nextPageIndicator: KEY?,
    val hasNext: Boolean
)
