/*
 * One list row: wrapped content, a loading placeholder, or an error message.
 */
package com.syvarex.express.util.pagination.recyclerview

sealed class PagingItem<T> {
    data class Content<T>(var data: T) : PagingItem<T>()
    data class Loading<T>(val isLoading: Boolean = true) : PagingItem<T>()
    class Error<T>(val message: String) : PagingItem<T>()
}
