/*
 * Lets the per-category list report which URL entry was tapped, together with the list's threat
 * type.
 */
package com.lanretro.rover.threats.subview.blocked.details

import com.lanretro.rover.threats.ThreatsBlockedType

interface ThreatsBlockedPerCategoryListAdapterCallback {

    fun onSelection(type: ThreatDetailsPerUrl, selectedType: ThreatsBlockedType)
}
