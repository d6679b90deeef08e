/*
 * Renders biker issue items as icon-and-title rows in a RecyclerView. A click on a row runs that
 * item's own onClick lambda, so each action is carried by the data and not by the adapter. The
 * adapter keeps the list it was given and has no methods to update it. If that list changes, a
 * notify call from outside is needed before the rows show the change.
 */
package com.syvarex.express.ui.profile.bikerissues.presentation

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.syvarex.express.databinding.ItemBikerIssueBinding
import com.syvarex.express.model.BikerIssueItem
import java.util.ArrayList

class BikerIssueAdapter(
    val context: Context,
    private val bikerIssueItems: ArrayList<BikerIssueItem>
) : RecyclerView.Adapter<BikerIssueAdapter.BikerIssueViewHolder>() {

    /**
     * Created once from the constructor context and reused for every row inflation.
     */
    private val inflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BikerIssueViewHolder {
        val binding = ItemBikerIssueBinding.inflate(inflater, parent, false)
        return BikerIssueViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BikerIssueViewHolder, position: Int) {
        val item = bikerIssueItems[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int = bikerIssueItems.size

    inner class BikerIssueViewHolder(private val binding: ItemBikerIssueBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(bikerIssueItem: BikerIssueItem) {
            // Uses the adapter's context, which the holder can reach because it is an inner class.
            // The item's iconResource is resolved as a drawable resource id.
            binding.itemBikerIssueIvIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    bikerIssueItem.iconResource
                )
            )
            binding.itemBikerIssueTxtTitle.text = bikerIssueItem.title
            // Set again on every bind, which replaces the listener left over from the recycled
            // row's previous item.
            binding.itemBikerIssueLytMain.setOnClickListener {
                bikerIssueItem.onClick.invoke()
            }
        }
    }
}
