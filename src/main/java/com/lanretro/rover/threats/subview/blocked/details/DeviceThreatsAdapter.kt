/*
 * Lists devices that have threats of the selected type, most threats first. When older totals
 * apply, it appends a trailing row showing the count of previously blocked threats. The full list
 * is kept unchanged, and the visible list is rebuilt from it on every getItemCount call using the
 * callback's current selection. The caller stores new data with updateDeviceList and can ask for a
 * total that matches what is shown.
 */
package com.lanretro.rover.threats.subview.blocked.details

import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import com.lanretro.rover.device.model.DeviceModel
import com.lanretro.rover.threats.ThreatsBlockedType
import com.lanretro.rover.utils.PreferenceManager

class DeviceThreatsAdapter(val callback: DeviceThreatsAdapterCallback,
        private val preferenceManager: PreferenceManager,
        private val last30Days: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is the visible list, rebuilt on each getItemCount call. When the previously-blocked row
     * applies, it ends with a placeholder entry.
     */
    private var deviceList = ArrayList<DeviceThreatsWrapper>()
    /**
     * Holds every device as last given to updateDeviceList, whatever its threat count.
     */
    private val deviceListOriginal = ArrayList<DeviceThreatsWrapper>()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is DeviceThreatsCountViewHolder) {
            val deviceThreats = deviceList[position]
            holder.onBind(deviceThreats.device, deviceThreats.getThreatCount(callback.selectedValue))
            holder.itemView.setOnClickListener {
                callback.onSelection(deviceList[position])
            }
        } else if (holder is DeviceThreatsPreviousBlockedCountViewHolder) {
            // The stored older threat count is converted to Int for display.
            holder.onBind(preferenceManager.otherOldThreatCount.toInt())
        }
    }

    override fun getItemCount(): Int {
        // The visible list is recomputed here, so a change of selected type takes effect on the
        // next getItemCount. getItemViewType and onBindViewHolder index into the list this call
        // produces.
        getDeviceListForSelectedType()
        if (hasPreviousThreatsToDisplay()) {
            // Placeholder entry for the trailing "previously blocked" row
            deviceList.add(deviceList.size, DeviceThreatsWrapper(DeviceModel(), ArrayList()))

        }
        return deviceList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_PREVIOUSLY_BLOCKED) {
            DeviceThreatsPreviousBlockedCountViewHolder(parent)
        } else {
            DeviceThreatsCountViewHolder(parent)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The trailing row is the placeholder only when previous threats are shown. For example,
        // with device counts 3, 0 and 5, the list becomes [5, 3] plus the placeholder, so size is
        // 3 and position 2 is the previously-blocked row.
        return if (position == deviceList.size - 1 && hasPreviousThreatsToDisplay()) {
            VIEW_TYPE_PREVIOUSLY_BLOCKED
        } else {
            VIEW_TYPE_DEVICE
        }
    }

    fun updateDeviceList(list: MutableList<DeviceThreatsWrapper>) {
        deviceListOriginal.clear()
        deviceListOriginal.addAll(list)
    }

    /**
     * Sums the selected type's counts over all stored devices; zero-count devices add nothing. The
     * older count is added only when the trailing row would be shown, so the total matches the
     * list.
     */
    fun getTotalBasedOnSelectType(): Int {
        var total = 0
        deviceListOriginal.forEach {
            total += it.getThreatCount(callback.selectedValue)
        }

        return if (hasPreviousThreatsToDisplay()) {
            total + preferenceManager.otherOldThreatCount.toInt()
        } else {
            total
        }
    }

    private fun selector(p: DeviceThreatsWrapper): Int {
        return p.getThreatCount(callback.selectedValue)
    }

    private fun getDeviceListForSelectedType() {
        // This locks the full list while it is filtered into a new visible list.
        synchronized(deviceListOriginal) {
            val list = ArrayList<DeviceThreatsWrapper>()
            deviceListOriginal.forEach {
                if (it.getThreatCount(callback.selectedValue) > 0) {
                    list.add(it)
                }
            }

            // Rows are ordered by descending count for the selected type.
            deviceList = ArrayList(list.sortedByDescending { selector(it) })
        }
    }

    private fun hasPreviousThreatsToDisplay(): Boolean {
        // Older totals show only outside the last-30-days view, only when the stored count is
        // positive, and only for the ALL or OTHER_THREATS filter.
        return !last30Days && preferenceManager.otherOldThreatCount > 0
                && (callback.selectedValue == ThreatsBlockedType.ALL || callback.selectedValue == ThreatsBlockedType.OTHER_THREATS)
    }

    companion object {
        private const val VIEW_TYPE_PREVIOUSLY_BLOCKED = 0

        private const val VIEW_TYPE_DEVICE = 1
    }
}
