/*
 * Pairs a device with its threat records and answers how many threats of a given blocked type it
 * has.
 */
package com.lanretro.rover.threats.subview.blocked.details

import com.lanretro.rover.device.model.DeviceModel
import com.lanretro.rover.threats.ThreatsBlockedType

class DeviceThreatsWrapper(val device: DeviceModel,
                           val threats: List<ThreatCount>) {

    private var totalThreatCount: Int = threats.map { it.count }.sum()

    /**
     * ALL gives the sum of the counts, while any other type gives the number of matching records.
     * For records with counts 3 and 4 of one type, ALL gives 7 and that type gives 2.
     */
    fun getThreatCount(type: ThreatsBlockedType): Int {
        return if (type == ThreatsBlockedType.ALL) {
            totalThreatCount
        } else {
            threats.filter { type == it.threatsBlockedType }.size
        }
    }

}
