/*
 * Security settings categories in display order, each with title and subtitle string resources; a
 * constant's ordinal is both its list position and the index reported through SettingCategoryEnum.
 */
package com.lanretro.rover.settings.security;

import android.support.annotation.StringRes;

import com.lanretro.rover.R;
import com.lanretro.rover.settings.SettingCategoryEnum;

public enum SecurityCategoryEnum implements SettingCategoryEnum {
    MANAGE(R.string.settings_security_manage_title, R.string.settings_security_manage_subtitle),
    NETWORK(R.string.settings_security_network_title, R.string.settings_security_network_subtitle),
    IOT_INSIGHT(R.string.settings_security_iot_insight_title, R.string.settings_security_iot_insight_subtitle);

    /**
     * Cached once so fromInt and getCount don't make a fresh copy of the array, as values() does,
     * on each call.
     */
    private static final SecurityCategoryEnum[] values = values();

    /**
     * Accepts 0 through length minus one; with three constants, 3 or -1 throws
     * IllegalArgumentException instead of returning null.
     */
    public static SecurityCategoryEnum fromInt(int idx) {
        if (idx > -1 && idx < values.length) {
            return values[idx];
        }
        throw new IllegalArgumentException("Illegal index value for enum " + SecurityCategoryEnum.class.getSimpleName() + ": " + idx);
    }

    public static int getCount() {
        return values.length;
    }

    @StringRes
    private final int mTitleRes;
    @StringRes
    private final int mSubtitleRes;

    SecurityCategoryEnum(@StringRes int titleRes, @StringRes int subtitleRes) {
        mTitleRes = titleRes;
        mSubtitleRes = subtitleRes;
    }

    @Override
    public int getTitleStringRes() {
        return mTitleRes;
    }

    @Override
    public int getSubtitleStringRes() {
        return mSubtitleRes;
    }

    /**
     * Returns the ordinal, so fromInt(getIndex()) gives back the same constant; reordering
     * constants changes the indices.
     */
    @Override
    public int getIndex() {
        return ordinal();
    }
}
