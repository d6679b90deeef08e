/*
 * Loads pages one at a time from a Flow, keeping the key of the next page and ignoring calls while
 * a request is still collecting. Each emitted result goes to onResult, and an Error outcome is
 * rethrown so the catch step reports it through onError. Otherwise the next key comes from
 * getNextKey. Once that key is null, loading stops until reset restores the initial key.
 */
package com.syvarex.express.util.pagination

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

class FlowPaginator<Key, Result>(
    private val initialKey: Key,
    private val onLoadUpdated: suspend (Boolean) -> Unit = {},
    private val onRequestNextPage: (Key) -> Flow<Result>,
    private val getNextKey: suspend (Result) -> Key?,
    private val onError: suspend (Throwable, Key) -> Unit,
    private val onResult: suspend (Result, Key) -> ResultType,
    private val onReset: () -> Unit

): Paginator<Key, Result> {

    private var nextKey: Key? = initialKey
    private var isMakingRequest = false

    override suspend fun loadNextItems() {
        if(isMakingRequest){
            return
        }
        // A null key means the last page was reached, so nothing is requested.
        val key = nextKey?: return
        isMakingRequest = true
        onLoadUpdated(true)
        val request = onRequestNextPage(key)
        request.onEach { result ->
            onLoadUpdated(false)
            // An error result is rethrown so the catch block below reports it
            when(val resultType = onResult(result, key)){
                is ResultType.Error -> throw resultType.throwable
                else -> {}
            }
            // Skipped when onResult signals an error, so the next call retries the same key.
            nextKey = getNextKey(result)
        }.catch {
            onLoadUpdated(false)
            onError(it, key)
        }.collect()
        // Cleared only after the whole flow finishes, whether it succeeds or fails.
        isMakingRequest = false
    }

    override fun reset() {
        onReset()
        nextKey = initialKey
        isMakingRequest = false
    }
}
