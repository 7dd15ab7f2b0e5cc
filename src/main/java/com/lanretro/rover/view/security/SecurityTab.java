/*
 * Defines the fixed set of security tabs, each with a title string and an icon-font glyph string.
 * Declaration order is tab order, because IconTextTabLayout builds tab i from fromInt(i).
 */
package com.lanretro.rover.view.security;

import android.support.annotation.StringRes;

import com.lanretro.rover.R;

public enum SecurityTab {
    SETTINGS(R.string.security_settings, R.string.icomoon_security_norton_setting),
    ACTIVITIES(R.string.activities, R.string.icomoon_security_activities),
    NORTON_SECURITY(R.string.norton_security, R.string.icomoon_norton_security);

    /**
     * Cached because values() returns a new array on each call, and getCount and fromInt run once
     * per tab.
     */
    private static final SecurityTab[] values = SecurityTab.values();
    @StringRes
    private final int mTitleRes;
    @StringRes
    private final int mFontIconRes;

    SecurityTab(@StringRes int titleRes, @StringRes int fontIconRes) {
        mTitleRes = titleRes;
        mFontIconRes = fontIconRes;
    }

    public static int getCount() {
        return values.length;
    }

    @StringRes
    public int getTitleRes() {
        return mTitleRes;
    }

    @StringRes
    public int getFontIconRes() {
        return mFontIconRes;
    }

    public static SecurityTab fromInt(int pos) {
        // Valid positions are 0 to getCount()-1, i.e. 0 to 2 with three constants; 3 or -1 throws.
        if(pos <= -1 || pos >= values.length) {
            throw new IllegalArgumentException("Illegal index value for enum SecurityTab: " + pos);
        }
        return values[pos];
    }
}
