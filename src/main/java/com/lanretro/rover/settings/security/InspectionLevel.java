/*
 * Three security inspection levels, each carrying title and subtitle string resources for display,
 * with fromInt mapping any integer onto a level.
 */
package com.lanretro.rover.settings.security;

import android.support.annotation.StringRes;

import com.lanretro.rover.R;

public enum InspectionLevel {
    MAX    (R.string.settings_inspection_maximum_title, R.string.settings_inspection_maximum_subtitle),
    DEFAULT(R.string.settings_inspection_normal_title, R.string.settings_inspection_normal_subtitle),
    OFF    (R.string.settings_inspection_minimum_title, R.string.settings_inspection_minimum_subtitle);

    private static final String TAG = InspectionLevel.class.getSimpleName();

    private static final InspectionLevel[] levels = values();

    /**
     * Clamps by ordinal: values at or above OFF's ordinal 2 give OFF, values at or below MAX's
     * ordinal 0 give MAX, and only 1 gives DEFAULT; e.g. 7 gives OFF and -1 gives MAX. Reordering
     * the constants changes this mapping.
     */
    @SuppressWarnings({"UnusedDeclaration", "SameParameterValue"})
    public static InspectionLevel fromInt(int val) {
        if (val >= OFF.ordinal()) return OFF;
        if (val <= MAX.ordinal()) return MAX;
        return DEFAULT;
    }

    private final int mTitleRes;
    private final int mSubtitleRes;

    InspectionLevel(@StringRes int titleRes, @StringRes int subtitleRes) {
        mTitleRes = titleRes;
        mSubtitleRes = subtitleRes;
    }

    @StringRes
    public int getTitleRes() {
        return mTitleRes;
    }

    @StringRes
    public int getSubtitleRes() {
        return mSubtitleRes;
    }

}
