/*
 * Holder contract: bind shows one item of T, and cleanUp is an optional hook that does nothing by
 * default.
 */
package com.syvarex.express.ui.base.recyclerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * bind data
     */
    abstract fun bind(data: T)

    /**
     * Clean up the view
     */
    open fun cleanUp() {}
}
