/*
 * Loads pages one at a time: it passes the current key to the request callback, works out the next
 * key from each result, and reports loading, success and errors through the callbacks.
 */
package com.syvarex.express.util.pagination

class DefaultPaginator<Key, Result>(
    private val initialKey: Key,
    private val onLoadUpdated: suspend (Boolean) -> Unit = {},
    private val onRequestNextPage: suspend (Key) -> Result,
    private val getNextKey: suspend (Result) -> Key,
    private val onError: suspend (Throwable, Key) -> Unit,
    private val onSuccess: suspend (Result, Key) -> Unit,
    private val onReset: () -> Unit
): Paginator<Key, Result> {

    // While a request is running, further loadNextItems calls return at once.
    private var isMakingRequest = false
    private var nextKey: Key? = initialKey

    override suspend fun loadNextItems() {
        if (isMakingRequest) {
            return
        }
        // A null next key means there are no more pages, so the call does nothing.
        val curKey = nextKey ?: return
        isMakingRequest = true
        onLoadUpdated(true)

        // If the request fails, nextKey is not advanced, so the next call tries the same key
        // again.
        runCatching {
            val result = onRequestNextPage(curKey)
            onLoadUpdated(false)
            nextKey = getNextKey(result)
            onSuccess(result,curKey)
        }.onFailure {
            onLoadUpdated(false)
            onError(it,curKey)
        }

        isMakingRequest = false
    }

    override fun reset() {
        onReset()
        nextKey = initialKey
        isMakingRequest = false
    }
}
