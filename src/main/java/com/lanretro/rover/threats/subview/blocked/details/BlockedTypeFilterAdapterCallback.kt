/*
 * Lets the filter list read the currently selected blocked type and report a newly tapped one.
 */
package com.lanretro.rover.threats.subview.blocked.details

import com.lanretro.rover.threats.ThreatsBlockedType

interface BlockedTypeFilterAdapterCallback {
    fun onTypeSelected(type: ThreatsBlockedType)
    val selectedValue: ThreatsBlockedType
}
