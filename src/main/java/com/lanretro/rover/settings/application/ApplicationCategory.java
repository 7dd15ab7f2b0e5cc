/*
 * Lists the rows of the application settings screen, each with a title and subtitle string
 * resource. The declaration order sets the row order: getIndex returns the ordinal, fromInt maps a
 * list position back to a constant, and getCount gives the list length.
 */
package com.lanretro.rover.settings.application;

import android.support.annotation.StringRes;

import com.lanretro.rover.R;
import com.lanretro.rover.settings.SettingCategoryEnum;

public enum ApplicationCategory implements SettingCategoryEnum {
    APPVERSION(R.string.mobile_app_version_title, R.string.mobile_app_version_content),

    NOTIFICATION(R.string.notification_title, R.string.notification_subtitle);

    /**
     * values() returns a fresh copy on every call, so the array is cached once for fromInt and
     * getCount.
     */
    private final static ApplicationCategory[] values = ApplicationCategory.values();

    @StringRes
    private final int mTitleRes;
    @StringRes
    private final int mSubtitleRes;

    /**
     * @return the {@link ApplicationCategory} constant corresponding to the given index int.
     *
     * @throws IllegalArgumentException if the given index int
     * has no corresponding {@link ApplicationCategory} constant.
     */
    public static ApplicationCategory fromInt(int index) {
        // Accepts 0 to length minus 1. With two constants, fromInt(1) gives NOTIFICATION and
        // fromInt(2) throws.
        if (index > -1 && index < values.length) {
            return values[index];
        }

        throw new IllegalArgumentException("Illegal index value for enum "
                + ApplicationCategory.class.getSimpleName() + ": " + index);
    }

    /**
     * @return the number of {@link ApplicationCategory} constants.
     */
    public static int getCount() {
        return values.length;
    }

    ApplicationCategory(@StringRes int categoryTitleRes, @StringRes int subtitleRes) {
        mTitleRes = categoryTitleRes;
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
     * The ordinal matches the position in values, so fromInt(getIndex()) gives back the same
     * constant.
     */
    @Override
    public int getIndex() {
        return ordinal();
    }
}
