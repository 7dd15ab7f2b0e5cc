/*
 * RecyclerView adapter that shows a list of timestamps, one date row each. It keeps its own
 * reversed copy of the list it is given.
 */
package com.lanretro.rover.threats.subview.blocked.details

import android.support.v7.widget.RecyclerView
import android.view.ViewGroup

class ThreatsBlockedDetailedDateListAdapter : RecyclerView.Adapter<ThreatsBlockedDetailedInfodDateListViewHolder>() {
    private val dateList = ArrayList<Long>()

    override fun onBindViewHolder(holder: ThreatsBlockedDetailedInfodDateListViewHolder, position: Int) {
        holder.onBind(dateList.get(position))
    }

    override fun getItemCount(): Int {
        return dateList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThreatsBlockedDetailedInfodDateListViewHolder {
        return ThreatsBlockedDetailedInfodDateListViewHolder(parent)
    }

    /**
     * Clears the stored list, then fills it with the given list in reverse order, so [1, 2, 3] is
     * shown as 3, 2, 1. No change notification is sent from here.
     */
    fun updateDateList(threatsList: ArrayList<Long>){
        this.dateList.clear()
        this.dateList.addAll(threatsList.reversed())
    }
}
