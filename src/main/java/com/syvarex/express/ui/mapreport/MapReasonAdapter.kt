/*
 * Lists MapReasonItem entries as rows, each showing the item's value text and an icon picked from
 * its id. Tapping a row passes that item to onReasonClicked, so the caller decides what a chosen
 * reason does.
 */
package com.syvarex.express.ui.mapreport

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.syvarex.express.R
import com.syvarex.express.databinding.ItemMapReasonBinding
import com.syvarex.express.model.MapReasonItem

class MapReasonAdapter(val context: Context, private val mapReasons: ArrayList<MapReasonItem>,val onReasonClicked: (mapReasonItem: MapReasonItem) -> Unit): RecyclerView.Adapter<MapReasonAdapter.MapReasonViewHolder>() {

    private val inflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MapReasonViewHolder {
        return ItemMapReasonBinding
                .inflate(inflater,parent,false)
                .let {
                    MapReasonViewHolder(it)
                }
    }

    override fun onBindViewHolder(holder: MapReasonViewHolder, position: Int) {
        holder.bind(mapReasons[position])
    }

    override fun getItemCount(): Int {
        return mapReasons.size
    }

    inner class MapReasonViewHolder(private val binding: ItemMapReasonBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(mapReasonItem: MapReasonItem) {
            binding.itemMapReasonIvReason.text = mapReasonItem.value

            // Only id 1 gets the pink pin icon, and every other id, including unknown ones, gets
            // the wrong-report icon.
            if (mapReasonItem.id == 1){
                binding.itemMapReasonIvIcon.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.svg_pink_pin))
            } else {
                binding.itemMapReasonIvIcon.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.svg_wrong_report))
            }

            // The listener is set again on every bind, so a recycled row always reports the item
            // it currently shows rather than the one it showed before.
            binding.itemMapReasonLytMain.setOnClickListener{
                onReasonClicked(mapReasonItem)
            }
        }
    }
}
