/*
 * Wraps a value so that getContentIfNotHandled yields it once and then null on every later call,
 * while peek returns it regardless of that flag.
 */
package com.syvarex.express.util.common.livedata

/**
 * LiveData content that is handed out once, so a re-attached observer does not act on it again.
 */
class Event<out T>(private val content: T) {
    private var handled = false

    fun getContentIfNotHandled(): T? =
        if (handled) null else content.also { handled = true }

    fun peek(): T = content
}

fun <T> eventOf(content: T) = Event(content)
