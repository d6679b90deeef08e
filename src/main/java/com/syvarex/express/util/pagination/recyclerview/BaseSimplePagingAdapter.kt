/*
 * Drives an endless-scroll list that mixes content rows with one trailing loading or error row,
 * all kept in dataList as PagingItem wrappers. Binding a row near the end asks onLoadMore for the
 * next page, and a true answer appends a loading row through postToRecyclerView. The caller then
 * delivers the page through addList or submitList, which drop the loading row, or reports failure
 * with setErrorAtEndOfPage, after which retry asks again. Three flags hold back further requests
 * while one is pending, after an error, or once no more data is reported.
 */
package com.syvarex.express.util.pagination.recyclerview

import android.util.Log
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * View-type codes for rows the base adapter builds itself; ITEM_TYPE_CONTENT is only the default
 * returned by onGetContentViewType.
 */
const val ITEM_TYPE_LOADING = -100
const val ITEM_TYPE_ERROR = -101
const val ITEM_TYPE_CONTENT = -102

abstract class BaseSimplePagingAdapter<M>(
    private val onLoadMore: (() -> Boolean)? = null,
    private val postToRecyclerView: ((() -> Unit) -> Unit)
) : RecyclerView.Adapter<SimplePagingViewHolder<in PagingItem<M>>>() {

    /**
     * Set once a loading row is requested; while true, onBindViewHolder never calls onLoadMore.
     */
    private var isLoadMoreRequested = false

    /**
     * While true, binding near the end skips onLoadMore; retry or setErrorAtEndOfPage(false)
     * clears it.
     */
    private var isErrorAtEnd = false

    /**
     * Last answer from onLoadMore; false stops automatic loading until refresh sets it back.
     */
    private var isMoreDataAvailable: Boolean = true

    /**
     * Content rows defer to onGetContentViewType so subclasses can use several content layouts.
     */
    private val onInternalGetViewType: (PagingItem<M>) -> Int = { item ->
        when (item) {
            is PagingItem.Loading -> ITEM_TYPE_LOADING
            is PagingItem.Content -> onGetContentViewType(item.data)
            is PagingItem.Error -> ITEM_TYPE_ERROR
        }
    }

    /**
     * With 20 rows and offset 2, binding position 17 or later (17 >= 20 - 1 - 2) asks for the next
     * page.
     */
    var paginationOffset: Int = 2

    protected var dataList: MutableList<PagingItem<M>> = arrayListOf()

    /**
     * Re-arms loading without touching the rows.
     */
    fun refresh() {
        isMoreDataAvailable = true
        isLoadMoreRequested = false
    }

    open fun reset() {
        refresh()
        dataList.apply {
            // Read before clear so the removal notice covers the old range.
            val oldSize = size
            clear()
            notifyItemRangeRemoved(0, oldSize)
        }
    }

    /**
     * Replaces every row, including any loading or error row, with the new content; a null or
     * empty list also re-arms loading.
     */
    open fun submitList(list: List<M>?) {
        if (isLoadMoreRequested) dismissNextPageLoading()
        if (list.isNullOrEmpty())
            refresh()
        dataList = list.orEmpty().map {
            PagingItem.Content(it)
        }.toMutableList()
        notifyDataSetChanged()
    }

    /**
     * Appends a page after the current rows: 20 rows plus 10 new gives an insert notice for
     * positions 20 to 29.
     */
    open fun addList(list: List<M>?) {
        if (isLoadMoreRequested) dismissNextPageLoading()
        if (list.isNullOrEmpty())
            refresh()
        val beforeItemCount = dataList.size
        val addedListSize = list.orEmpty().map { PagingItem.Content(it) }.run {
            dataList.addAll(this)
            size
        }
        notifyItemRangeInserted(beforeItemCount, addedListSize)
    }

    /**
     * Replaces whatever row sits at position with content; position must be inside dataList.
     */
    open fun updateItem(item: M, position: Int) {
        dataList[position] = PagingItem.Content(item)
        notifyItemChanged(position)
    }

    /**
     * Skips loading and error rows.
     */
    fun getCurrentList(): List<M> {
        return dataList
            .filterIsInstance<PagingItem.Content<M>>()
            .map { it.data }
    }

    override fun getItemCount(): Int = dataList.size

    /**
     * Null for out-of-range positions and for loading or error rows.
     */
    fun getContentItemOrNull(position: Int): M? {
        return dataList.getOrNull(position)?.let { it as? PagingItem.Content<M> }?.data
    }

    override fun getItemViewType(position: Int): Int {
        return dataList.getOrNull(position)?.let { onInternalGetViewType(it) } ?: 0
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SimplePagingViewHolder<PagingItem<M>> {
        Log.d("BaseSimplePagingAdapter", "onCreateViewHolder in baseAdapter")
        // Any view type other than the loading and error codes is treated as content, so subclass
        // content types must avoid -100 and -101.
        return when (viewType) {
            ITEM_TYPE_LOADING -> onCreateLoadingViewHolder(parent)
            ITEM_TYPE_ERROR -> onCreateErrorViewHolder(parent)
            else -> onCreateContentViewHolder(parent, viewType)
        } as SimplePagingViewHolder<PagingItem<M>>
    }

    abstract fun onCreateContentViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SimplePagingViewHolder<PagingItem.Content<M>>

    protected abstract fun onCreateErrorViewHolder(parent: ViewGroup): SimplePagingViewHolder<PagingItem.Error<M>>

    protected abstract fun onCreateLoadingViewHolder(parent: ViewGroup): SimplePagingViewHolder<PagingItem.Loading<M>>

    /**
     * Does nothing without onLoadMore; otherwise turns a trailing error row back into a loading
     * row and asks again, and a false answer leaves no request pending.
     */
    fun retry() {
        if (onLoadMore != null) {
            isErrorAtEnd = false
            setErrorAtEndOfPage(false)
            isMoreDataAvailable = onLoadMore.invoke()
            isLoadMoreRequested = isMoreDataAvailable
        }
    }

    protected open fun onGetContentViewType(item: M): Int = ITEM_TYPE_CONTENT

    open fun onBindContentViewHolder(
        contentItem: PagingItem.Content<M>,
        position: Int,
        holder: SimplePagingViewHolder<in PagingItem.Content<M>>
    ) {
        holder.bind(contentItem)
    }

    open fun onBindErrorViewHolder(
        errorItem: PagingItem.Error<M>,
        position: Int,
        holder: SimplePagingViewHolder<in PagingItem.Error<M>>
    ) {
        holder.bind(errorItem)
    }

    open fun onBindLoadingViewHolder(
        loadingItem: PagingItem.Loading<M>,
        position: Int,
        holder: SimplePagingViewHolder<in PagingItem.Loading<M>>
    ) {
        holder.bind(loadingItem)
    }

    /**
     * The flag is set at once so later binds in the same pass do not request again; the row is
     * added inside postToRecyclerView, outside the current bind.
     */
    private fun showNextPageLoading() {
        isLoadMoreRequested = true
        postToRecyclerView.invoke {
            Log.d(
                "BaseSimplePagingAdapter",
                "showNextPageLoading: ${Thread.currentThread().name}"
            )
            val position = dataList.size
            dataList.add(PagingItem.Loading())
            notifyItemInserted(position)
        }
    }

    /**
     * Swaps the loading row for an error row with message, or the last error row for a loading
     * row; the new row always goes to the end, and if no matching row exists only the flags
     * change.
     */
    fun setErrorAtEndOfPage(isError: Boolean, message: String = "") {
        isErrorAtEnd = isError
        // Loading is a data class, so indexOf matches any Loading(true) row; Error has no equals,
        // so it is found by type.
        val position = if (isError) dataList.indexOf(PagingItem.Loading()) else
            dataList.indexOfLast { it is PagingItem.Error }
        if (position != -1) {
            dataList.removeAt(position)
            dataList.add(if (isError) PagingItem.Error(message) else PagingItem.Loading())
            notifyItemChanged(position)
        }
        // Resets isMoreDataAvailable and isLoadMoreRequested after either change.
        refresh()
    }

    private fun dismissNextPageLoading() {
        // Removal runs later through postToRecyclerView, while the flag below clears at once.
        postToRecyclerView.invoke {
            val indexOfLoading = dataList.indexOf(PagingItem.Loading())
            if (indexOfLoading != -1) {
                dataList.removeAt(indexOfLoading)
                notifyItemRemoved(indexOfLoading)
            }
        }
        isLoadMoreRequested = false
    }

    override fun onBindViewHolder(
        holder: SimplePagingViewHolder<in PagingItem<M>>,
        position: Int
    ) {
        holder.itemView.setTag(position)
        val item = dataList[position]
        when (item) {
            is PagingItem.Error -> onBindErrorViewHolder(item, position, holder)
            is PagingItem.Loading -> onBindLoadingViewHolder(item, position, holder)
            is PagingItem.Content -> onBindContentViewHolder(item, position, holder)
        }
        Log.d(
            "BaseSimplePagingAdapter",
            "onBindViewHolder in baseAdapter ${holder.itemView::class.java}"
        )
        // Near the end of the list, with no request pending and more data reported.
        if (position >= itemCount - 1 - paginationOffset
            && !isLoadMoreRequested
            && isMoreDataAvailable
        ) {
            if (onLoadMore != null && !isErrorAtEnd) {
                isMoreDataAvailable = onLoadMore.invoke()
                // A false answer also removes any loading row still shown.
                if (isMoreDataAvailable) showNextPageLoading()
                else {
                    dismissNextPageLoading()
                }
            }
        }
    }

    override fun onViewRecycled(holder: SimplePagingViewHolder<in PagingItem<M>>) {
        super.onViewRecycled(holder)
        // Lets holders release their resources when RecyclerView reuses them.
        holder.cleanUp()
    }
}
