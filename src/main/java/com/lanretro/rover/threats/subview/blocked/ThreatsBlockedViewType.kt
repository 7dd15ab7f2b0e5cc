/*
 * Declaration order sets the adapter's row order: ordinal equals list position, so ANNUAL_COUNT is
 * row 0 and TOTAL_THREATS row 7, and reordering constants moves rows.
 */
package com.lanretro.rover.threats.subview.blocked

enum class ThreatsBlockedViewType {
    ANNUAL_COUNT,
    BOTNETS,
    MALNETS,
    SPAM,
    PHISHING,
    OTHER_THREATS,
    LAST_30_DAYS,
    TOTAL_THREATS;

    companion object {

        val values: Array<ThreatsBlockedViewType> = values()

        val count: Int
            get() = values.size

        /**
         * Valid indexes are 0 until count; anything else throws instead of returning null.
         */
        fun fromInt(index: Int): ThreatsBlockedViewType {
            return if (index > -1 && index < values.size) {
                values[index]
            } else {
                throw IllegalArgumentException("Illegal index value for ThreatsBlockedViewType: $index")
            }
        }
    }
}
