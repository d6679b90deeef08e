/*
 * Wraps a BaseError so it can travel as a Throwable.
 */
package com.syvarex.express.common.pagination

import com.syvarex.express.common.commonmodels.BaseError

class PaginationThrowable(val baseError: BaseError) : Throwable()
