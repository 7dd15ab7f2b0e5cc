/*
 * Builds the heading for a threats-blocked list from its type and from whether only the last 30
 * days are shown.
 */
package com.lanretro.rover.threats

import android.content.Context

import com.lanretro.rover.R

import java.util.Locale

class ThreatsAndTrafficUtil {
    companion object {
        fun getThreatsBlockedTitle(context: Context, type: ThreatsBlockedType, is30Days: Boolean): String {
            if(is30Days) {
                if (type == ThreatsBlockedType.ALL) {
                    return context.getString(R.string.threats_blocked_last_30_days)
                }
                // Fills the type's own name into the 30-day format string; for SPAM, that is the
                // spam name.
                return String.format(Locale.getDefault(), context.getString(R.string.threats_blocked_last_30_days_and), context.getString(type.nameRes))
            }
            else {
                return context.getString(type.nameRes)
            }
        }
    }
}
