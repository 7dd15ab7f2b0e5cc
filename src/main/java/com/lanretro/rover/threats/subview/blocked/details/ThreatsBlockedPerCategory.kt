/*
 * Holds one threat type's summary: its latest timestamp as text and a count.
 */
package com.lanretro.rover.threats.subview.blocked.details

import com.lanretro.rover.threats.ThreatsBlockedType

class ThreatsBlockedPerCategory(val type: ThreatsBlockedType, val latestTimestamp: String, val numberOfTimes: Int) {

}
