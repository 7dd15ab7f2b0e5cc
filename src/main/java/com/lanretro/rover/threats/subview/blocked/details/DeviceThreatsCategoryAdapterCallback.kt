/*
 * Receives a tapped category with its device's threats and reads the currently selected type.
 */
package com.lanretro.rover.threats.subview.blocked.details

import com.lanretro.rover.threats.ThreatsBlockedType

interface DeviceThreatsCategoryAdapterCallback {
    fun onSelection(type: ThreatsBlockedPerCategory, allThreats: DeviceThreatsWrapper, selectedType: ThreatsBlockedType)
    val selectedValue: ThreatsBlockedType
}
