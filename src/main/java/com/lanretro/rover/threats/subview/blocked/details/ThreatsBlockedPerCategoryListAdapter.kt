/*
 * Feeds a RecyclerView with the blocked URLs of one threat type. updateDeviceList replaces the
 * rows, ordered by count. A tap passes that row's item and the adapter's fixed type to the
 * callback.
 */
package com.lanretro.rover.threats.subview.blocked.details

import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import com.lanretro.rover.threats.ThreatsBlockedType
import java.util.ArrayList

class ThreatsBlockedPerCategoryListAdapter(val callback: ThreatsBlockedPerCategoryListAdapterCallback,
                                      val selectedThreatType: ThreatsBlockedType) : RecyclerView.Adapter<ThreatsBlockedPerCategoryListViewHolder>() {

    private val threatsByUrl = ArrayList<ThreatDetailsPerUrl>()

    override fun onBindViewHolder(holder: ThreatsBlockedPerCategoryListViewHolder, position: Int) {
        holder.onBind(threatsByUrl[position])
        // The listener reads the item at the position passed to this bind call.
        holder.itemView.setOnClickListener { callback.onSelection(threatsByUrl[position], selectedThreatType) }
    }

    override fun getItemCount(): Int {
        return threatsByUrl.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThreatsBlockedPerCategoryListViewHolder {
        return ThreatsBlockedPerCategoryListViewHolder(parent)
    }

    /**
     * No notify call is made here, so callers must call notifyDataSetChanged afterwards. The sort
     * is stable: counts 3, 7, 3 become 7, 3, 3, and the two 3s keep their input order.
     */
    fun updateDeviceList(threatsList: ArrayList<ThreatDetailsPerUrl>) {
        threatsByUrl.clear()
        threatsByUrl.addAll(threatsList.sortedByDescending { it.count })
    }

}
