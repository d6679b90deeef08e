/*
 * Binds each RangeOfDate of the given list to a row with a title, an optional subtitle and a tick,
 * and reports taps to onClick.
 */
package com.syvarex.express.ui.earning

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syvarex.express.databinding.ItemDateListBinding
import com.syvarex.express.util.setVisible

/**
 * The date ranges of the earnings screen; the selected one carries a tick.
 */
class ListOfDateAdapter(
    val context: Context,
    private val data: RangeOfDateList,
    private val onClick: (RangeOfDate) -> Unit
) : RecyclerView.Adapter<ListOfDateAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemDateListBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount(): Int = data.data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data.data[position]
        holder.binding.apply {
            itemDateOfListTxtTitle.text = item.title
            itemDateOfListTxtSubtitle.text = item.subTitle
            itemDateOfListTxtSubtitle.setVisible(item.subTitle != null)
            // The tick follows data.selected by equality at bind time; a tap only calls onClick,
            // so the tick moves only after the rows are bound again.
            itemDateOfListCheckbox.setVisible(item == data.selected)
            itemDateOfListLyt.setOnClickListener { onClick(item) }
        }
    }

    class ViewHolder(val binding: ItemDateListBinding) : RecyclerView.ViewHolder(binding.root)
}
