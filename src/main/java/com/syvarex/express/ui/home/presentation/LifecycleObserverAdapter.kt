package com.syvarex.express.ui.home.presentation

import androidx.lifecycle.Observer

// Adapters wrapping the same function are equal, so observers can be removed by function.
private class LifecycleObserverAdapter(private val func: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        func(t)
    }

    /**
     * Equality follows the wrapped function, so wrapping the same function twice matches for
     * removal.
     */
    override fun equals(other: Any?): Boolean =
        other is LifecycleObserverAdapter && func == other.func

    override fun hashCode(): Int = func.hashCode()
}
