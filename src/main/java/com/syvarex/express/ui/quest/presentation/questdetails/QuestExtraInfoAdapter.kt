/*
 * Shows a list of strings in a RecyclerView, one inflated extra-info row per string. The list is
 * fixed at construction, so the item count and each row's text both come from that same list.
 */
package com.syvarex.express.ui.quest.presentation.questdetails

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syvarex.express.databinding.ItemQuestDetailsExtraInfoBinding

class QuestExtraInfoAdapter(val context: Context, val data: List<String>) : RecyclerView.Adapter<QuestExtraInfoAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing the parent with attachToRoot false lets row layout params come from the
        // RecyclerView, which attaches the view itself.
        val binding = ItemQuestDetailsExtraInfoBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
    }

    class ViewHolder(private val binding: ItemQuestDetailsExtraInfoBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(temp: String) {
            binding.questQuestDetailsTxtExtraInfo.text = temp
        }
    }
}
