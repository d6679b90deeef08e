/*
 * Contract for loading successive pages and restarting from the first page.
 */
package com.syvarex.express.util.pagination

interface Paginator<Key, Result> {

    suspend fun loadNextItems()

    fun reset()

}
