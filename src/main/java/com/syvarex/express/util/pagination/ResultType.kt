/*
 * Outcome returned for each page; Error carries the throwable to report.
 */
package com.syvarex.express.util.pagination

sealed interface ResultType {
    object Success : ResultType
    class Error(val throwable: Throwable) : ResultType
}
