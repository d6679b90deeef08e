/*
 * Adapter base whose holders bind T or a supertype; updateData defaults to nothing.
 */
package com.syvarex.express.ui.base.recyclerview

import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapter<T> : RecyclerView.Adapter<BaseViewHolder<in T>>(){

    open fun updateData(newAddressItems: List<T>) {}
}
