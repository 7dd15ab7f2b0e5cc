/*
 * Fixed list of settings categories, each carrying a title and a subtitle string resource. The
 * declaration order doubles as the row order of the settings list: fromInt maps a list position
 * back to a constant, getCount gives the row count, and getIndex returns the ordinal. Reordering
 * the constants therefore reorders the rows.
 */
package com.lanretro.rover.settings;

import android.support.annotation.StringRes;

import com.lanretro.rover.R;

public enum SettingCategory implements SettingCategoryEnum {

    HOME_WIFI(R.string.home_wifi_title, R.string.home_wifi_subtitle),
    GUEST_WIFI(R.string.guest_wifi_title, R.string.guest_wifi_subtitle),
    ADVANCED(R.string.advanced_title, R.string.advanced_subtitle),
    CORE_WIFI(R.string.core_wifi_system, R.string.core_wifi_system_subtitle),
    MOBILE_APP(R.string.mobile_app_title, R.string.mobile_app_subtitle),
    SECURITY(R.string.security_title, R.string.security_subtitle),
    LEGAL(R.string.legal_title, R.string.legal_subtitle);

    private final @StringRes
    int mTitleStringRes;
    private final @StringRes
    int mSubtitleStringRes;

    public static SettingCategory fromInt(int position) {
        // Rejects negatives and anything at or past the count. With seven constants, the valid
        // positions are 0 to 6.
        if (position <= -1 || position >= values.length) {
            throw new IllegalArgumentException("Illegal index value for enum " + SettingCategory.class.getSimpleName() + ": " + position);
        }

        return values[position];
    }

    public static int getCount() {
        return values.length;
    }

    SettingCategory(@StringRes int titleStringRes, @StringRes int subtitleStringRes) {
        mTitleStringRes = titleStringRes;
        mSubtitleStringRes = subtitleStringRes;
    }

    @Override
    public @StringRes int getTitleStringRes() {
        return mTitleStringRes;
    }

    @Override
    public @StringRes int getSubtitleStringRes() {
        return mSubtitleStringRes;
    }

    @Override
    public int getIndex() {
        // Because the index is the ordinal, fromInt(getIndex()) returns the same constant.
        return this.ordinal();
    }

    /**
     * The array is cached once because values() builds a new array on each call. fromInt and
     * getCount read this cached copy.
     */
    private static final SettingCategory[] values = values();
}
