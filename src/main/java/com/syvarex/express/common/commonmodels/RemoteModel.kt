/*
 * Implementers convert themselves into a value of type T through mapToDomain.
 */
package com.syvarex.express.common.commonmodels

interface RemoteModel<out T> {
    fun mapToDomain(): T
}
