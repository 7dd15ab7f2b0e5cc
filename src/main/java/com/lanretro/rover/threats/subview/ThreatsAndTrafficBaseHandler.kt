/*
 * Lets a page toggle its loading indicator and open a blocked-device list by type.
 */
package com.lanretro.rover.threats.subview

import com.lanretro.rover.threats.ThreatsBlockedType

interface ThreatsAndTrafficBaseHandler {
    fun setLoadingIndicatorVisible(visible: Boolean)
    fun showThreatBlockedDeviceListFragment(type: ThreatsBlockedType, showLast30Days: Boolean)

}
