/*
 * Returns the last element, or null when the list is empty.
 */
package com.syvarex.express.common.utils

fun <T : Any> List<T>.getLastItemOrNull(): T? {
    return getOrNull(lastIndex)
}
