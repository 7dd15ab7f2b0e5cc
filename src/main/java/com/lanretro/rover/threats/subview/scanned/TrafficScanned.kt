/*
 * Pairs a device with its scanned-data record and orders pairs by dataScanned, largest first.
 */
package com.lanretro.rover.threats.subview.scanned

import com.lanretro.rover.cloud.model.DataScannedByDevices
import com.lanretro.rover.device.model.DeviceModel

class TrafficScanned(var device: DeviceModel, var scanned: DataScannedByDevices) : Comparable<TrafficScanned> {
    override fun compareTo(other: TrafficScanned): Int {
        // Returns -1 when this holds more data than the other, so 500 sorts before 200.
        return if (other.scanned.dataScanned < scanned.dataScanned) {
            -1
        } else if (other.scanned.dataScanned == scanned.dataScanned) {
            0
        } else {
            1
        }
    }
}
