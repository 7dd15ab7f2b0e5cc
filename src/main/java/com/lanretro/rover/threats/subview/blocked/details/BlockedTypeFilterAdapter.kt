/*
 * Shows one row for every ThreatsBlockedType value as a selectable filter. The selected value is
 * read from the callback on each bind, and a tap reports the row's type back through the same
 * callback.
 */
package com.lanretro.rover.threats.subview.blocked.details

import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import com.lanretro.rover.threats.ThreatsBlockedType

class BlockedTypeFilterAdapter(val callback: BlockedTypeFilterAdapterCallback) : RecyclerView.Adapter<BlockedTypeFilterViewHolder>() {

    override fun onBindViewHolder(holder: BlockedTypeFilterViewHolder, position: Int) {
        holder.onBindData(callback.selectedValue)
        holder.itemView.setOnClickListener {
            callback.onTypeSelected(holder.filterType)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlockedTypeFilterViewHolder {
        // The view type equals the adapter position, so it indexes straight into getValues(). For
        // example, position 2 gets viewType 2, and its holder is built for getValues()[2].
        return BlockedTypeFilterViewHolder(parent, ThreatsBlockedType.getValues()[viewType])
    }

    override fun getItemCount() = ThreatsBlockedType.getValues().size

    /**
     * A distinct view type per position keeps each holder tied to the one filter type it was
     * created with, so a holder is never rebound to another type.
     */
    override fun getItemViewType(position: Int) = position
}
