/*
 * Fixed set of list tabs, allowed then blocked, each holding the string resource for its title.
 * Declaration order is the pager index: fromInt(0) gives ALLOWED, fromInt(1) gives BLOCKED, and
 * any other index, such as 2 or -1, throws.
 */
package com.lanretro.rover.settings.security.malicious;

import android.support.annotation.StringRes;

import com.lanretro.rover.R;

enum MaliciousTab {
    ALLOWED(R.string.settings_security_allowed_websites),
    BLOCKED(R.string.settings_security_blocked_websites);

    private static final MaliciousTab[] values = values();

    @StringRes
    private final int mTitleRes;

    MaliciousTab(@StringRes int titleRes) {
        mTitleRes = titleRes;
    }

    public static int getCount() {
        return values.length;
    }

    @StringRes
    public int getTitleRes() {
        return mTitleRes;
    }

    public static MaliciousTab fromInt(int index) {
        if (index < 0 || index >= values.length) {
            throw new IllegalArgumentException("Illegal index value for enum MaliciousTab: " + index);
        }

        return values[index];
    }
}
