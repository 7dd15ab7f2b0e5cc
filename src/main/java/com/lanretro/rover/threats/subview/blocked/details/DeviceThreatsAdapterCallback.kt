/*
 * Supplies the selected blocked type and receives the tapped device row.
 */
package com.lanretro.rover.threats.subview.blocked.details

import com.lanretro.rover.threats.ThreatsBlockedType

interface DeviceThreatsAdapterCallback {
    val selectedValue: ThreatsBlockedType
    fun onSelection(type: DeviceThreatsWrapper)
}
