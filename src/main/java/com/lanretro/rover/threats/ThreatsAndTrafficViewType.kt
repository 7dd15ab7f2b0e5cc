/*
 * Defines the pager's pages in order, with THREATS at index 0 and TRAFFIC at 1. Each page has a
 * title resource and a factory that builds its fragment with the shared handler. The adapter looks
 * pages up by position through fromInt.
 */
package com.lanretro.rover.threats

import android.support.annotation.StringRes

import com.lanretro.rover.R
import com.lanretro.rover.threats.subview.ThreatsAndTrafficBaseFragment
import com.lanretro.rover.threats.subview.ThreatsAndTrafficBaseHandler
import com.lanretro.rover.threats.subview.ThreatsBlockedFragment
import com.lanretro.rover.threats.subview.TrafficScannedFragment

enum class ThreatsAndTrafficViewType(@StringRes val mTitleRes: Int) {
    THREATS(R.string.threats_blocked_title) {
        override fun createFragment(handler: ThreatsAndTrafficBaseHandler) = ThreatsBlockedFragment.newInstance(handler)
    },
    TRAFFIC(R.string.traffic_scanned_title) {
        override fun createFragment(handler: ThreatsAndTrafficBaseHandler) = TrafficScannedFragment.newInstance(handler)
    };

    abstract fun createFragment(handler: ThreatsAndTrafficBaseHandler): ThreatsAndTrafficBaseFragment

    companion object {
        /**
         * Cached once, since values() returns a new array on every call.
         */
        private val values = ThreatsAndTrafficViewType.values()

        fun getCount() = values.count()
        fun fromInt(index: Int): ThreatsAndTrafficViewType {
            // Rejects negative indexes and anything past the last entry, such as 2 when there are
            // two pages.
            if(index <= -1 || index >= values.count()) throw IllegalArgumentException("Invalid index for ${ThreatsAndTrafficViewType::class.java.simpleName}: $index")
            return values[index]
        }
    }
}
