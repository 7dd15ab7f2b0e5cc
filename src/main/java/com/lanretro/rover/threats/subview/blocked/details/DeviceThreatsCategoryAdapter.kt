/*
 * Shows one device's threats grouped by category, highest numberOfTimes first. A tap reports the
 * category together with the device's full threat data.
 */
package com.lanretro.rover.threats.subview.blocked.details

import android.support.v7.widget.RecyclerView
import android.view.ViewGroup

class DeviceThreatsCategoryAdapter(val callback: DeviceThreatsCategoryAdapterCallback) : RecyclerView.Adapter<DeviceThreatsCategoryViewHolder>() {

    private val threatList = ArrayList<ThreatsBlockedPerCategory>()
    /**
     * Set by updateDeviceList. Only click handlers read it, and before that call the list is
     * empty, so no rows exist to click.
     */
    private lateinit var deviceList: DeviceThreatsWrapper

    override fun onBindViewHolder(holder: DeviceThreatsCategoryViewHolder, position: Int) {
        val threats = threatList[position]
        holder.onBind(threats)
        holder.itemView.setOnClickListener {
            // The category is read from the list again when the tap happens, and the handler also
            // passes the device data and the captured category's type.
            callback.onSelection(threatList[position], deviceList, threats.type)
        }
    }

    override fun getItemCount() = threatList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceThreatsCategoryViewHolder {
        return DeviceThreatsCategoryViewHolder(parent)
    }

    fun updateDeviceList(threatsList: ArrayList<ThreatsBlockedPerCategory>, deviceThreatsAll: DeviceThreatsWrapper) {
        threatList.clear()
        // Sorting happens on update, so positions stay stable until the next update.
        threatList.addAll(threatsList.sortedByDescending { it.numberOfTimes })
        deviceList = deviceThreatsAll
    }
}
