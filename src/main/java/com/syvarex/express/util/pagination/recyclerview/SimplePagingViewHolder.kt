/*
 * Base holder that the adapter binds each PagingItem into, cleaned on recycle.
 */
package com.syvarex.express.util.pagination.recyclerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class SimplePagingViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(data: T)
    open fun cleanUp() {
    }
}
