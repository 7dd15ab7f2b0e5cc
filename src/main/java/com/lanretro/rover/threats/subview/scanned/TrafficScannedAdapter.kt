/*
 * Backs a RecyclerView list with one header row at position 0 followed by one row per
 * TrafficScanned entry. The header holder reads its totals and date range from the data provider,
 * while each device row receives its entry plus the maxUsage value stored by updateDeviceList.
 */
package com.lanretro.rover.threats.subview.scanned

import android.support.v7.widget.RecyclerView
import android.view.ViewGroup

import com.lanretro.rover.threats.TrafficScannedDataProvider

class TrafficScannedAdapter(val dataProvider: TrafficScannedDataProvider) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val deviceTrafficScanned = ArrayList<TrafficScanned>()

    private var totalTrafficScanned = 0L

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is TrafficScannedHeadViewHolder) {
            holder.onBind()
        } else if (holder is TrafficScannedViewHolder) {
            // Subtracts one to skip the header, so position 1 shows the first entry.
            holder.bindData(deviceTrafficScanned[position - 1], totalTrafficScanned)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            TrafficScannedHeadViewHolder(parent, dataProvider)
        } else {
            TrafficScannedViewHolder(parent)
        }

    }

    override fun getItemCount(): Int {
        // Plus one for the header, so an empty list still shows one row.
        val count = deviceTrafficScanned.size + 1
        return count
    }

    fun updateDeviceList(deviceList: List<TrafficScanned>, maxUsage: Long) {
        deviceTrafficScanned.clear()
        deviceTrafficScanned.addAll(deviceList)
        this.totalTrafficScanned = maxUsage
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            0
        } else {
            1
        }
    }

}
