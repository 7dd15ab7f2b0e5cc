/*
 * Pairs a device model with its usage record so both travel together, exposing the device and its
 * usage count.
 */
package com.lanretro.rover.network.bandwidth

import com.lanretro.rover.device.model.DeviceModel
import com.lanretro.roverrouter.model.Usage

class DeviceUsageWrapper(deviceModel: DeviceModel, usage: Usage) {
    val pair: Pair<DeviceModel, Usage> = Pair(deviceModel, usage)

    fun getDeviceModel(): DeviceModel = pair.first

    fun getDeviceUsage(): Long = pair.second.usage
}
