/*
 * Lists the threat categories, each with a small and a large icon and a name; ALL stands for every
 * category together.
 */
package com.lanretro.rover.threats

import android.support.annotation.DrawableRes
import android.support.annotation.StringRes

import com.lanretro.rover.R

enum class ThreatsBlockedType(@DrawableRes val iconRes: Int, @DrawableRes val iconResBig: Int, @StringRes val nameRes: Int) {
    /**
     * ALL has 0 for both icons, which is not a valid drawable id, so no icon should be loaded for
     * it.
     */
    ALL(0, 0, R.string.threats_blocked_type_all),
    BOTNETS(R.drawable.botnet, R.drawable.botnet_big, R.string.threats_blocked_type_botnets),
    MALNETS(R.drawable.malnet, R.drawable.malnet_big, R.string.threats_blocked_type_malnets),
    SPAM(R.drawable.spam, R.drawable.spam_big, R.string.threats_blocked_type_spam),
    PHISHING(R.drawable.phishing, R.drawable.phishing_big, R.string.threats_blocked_type_phishing),
    OTHER_THREATS(R.drawable.other, R.drawable.other_big, R.string.threats_blocked_type_other);

    companion object {
        /**
         * getValues returns this one array to every caller, so changing its contents affects all
         * callers.
         */
        private val values = ThreatsBlockedType.values()
        fun getValues() = values
    }
}
