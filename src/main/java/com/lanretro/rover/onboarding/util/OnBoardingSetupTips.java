/*
 * Lists the tips rotated during setup, each with an image id, a title id, a rotation value and a
 * second string id returned by getAnalyticStringRes. fromInt reads entries by position and
 * getItemCount counts them, both through one cached copy of values(). Declaration order is
 * therefore the index: index 0 is SETUP_TIP_01 and index 15 is SETUP_TIP_LONGER_THAN_EXPECTED.
 */
package com.lanretro.rover.onboarding.util;

import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;

import com.lanretro.rover.R;

import static com.lanretro.rover.config.Constants.TIPS_ROTATION_HOLD_ON;
import static com.lanretro.rover.config.Constants.TIPS_ROTATION_LONGER_THAN_EXPECTED;
import static com.lanretro.rover.config.Constants.TIPS_ROTATION_RATE;
import static com.lanretro.rover.config.Constants.TIPS_ROTATION_RATE_HALF;

public enum OnBoardingSetupTips {

    SETUP_TIP_01(R.drawable.tutorial_light, R.string.on_boarding_tip_please_wait, TIPS_ROTATION_RATE, R.string.on_boarding_step_tip_01),
    SETUP_TIP_02(R.drawable.tutorial_switch, R.string.on_boarding_tip_standby, TIPS_ROTATION_RATE, R.string.on_boarding_step_tip_02),
    SETUP_TIP_03(R.drawable.tutorial_block, R.string.on_boarding_tip_hold_on, TIPS_ROTATION_RATE, R.string.on_boarding_step_tip_03),
    SETUP_TIP_04(R.drawable.tutorial_install, R.string.on_boarding_tip_please_wait, TIPS_ROTATION_RATE, R.string.on_boarding_step_tip_04),
    /**
     * Tips 05, 06, 09 and 10 take TIPS_ROTATION_RATE_HALF instead of TIPS_ROTATION_RATE, so
     * getRotationRate differs for them.
     */
    SETUP_TIP_05(R.drawable.tutorial_notification_1, R.string.on_boarding_tip_standby, TIPS_ROTATION_RATE_HALF, R.string.on_boarding_step_tip_05),
    SETUP_TIP_06(R.drawable.tutorial_notification_2, R.string.on_boarding_tip_standby, TIPS_ROTATION_RATE_HALF, R.string.on_boarding_step_tip_06),
    SETUP_TIP_07(R.drawable.tutorial_guest_network, R.string.on_boarding_tip_hold_on, TIPS_ROTATION_RATE, R.string.on_boarding_step_tip_07),
    SETUP_TIP_08(R.drawable.tutorial_filter, R.string.on_boarding_tip_please_wait, TIPS_ROTATION_RATE, R.string.on_boarding_step_tip_08),
    SETUP_TIP_09(R.drawable.tutorial_security_1, R.string.on_boarding_tip_standby, TIPS_ROTATION_RATE_HALF, R.string.on_boarding_step_tip_09),
    SETUP_TIP_10(R.drawable.tutorial_security_2, R.string.on_boarding_tip_standby, TIPS_ROTATION_RATE_HALF, R.string.on_boarding_step_tip_10),
    SETUP_TIP_11(R.drawable.tutorial_prority, R.string.on_boarding_tip_hold_on, TIPS_ROTATION_RATE, R.string.on_boarding_step_tip_11),
    SETUP_TIP_12(R.drawable.tutorial_bandwidth, R.string.on_boarding_tip_please_wait, TIPS_ROTATION_RATE, R.string.on_boarding_step_tip_12),
    SETUP_TIP_13(R.drawable.tutorial_pause, R.string.on_boarding_tip_standby, TIPS_ROTATION_RATE, R.string.on_boarding_step_tip_13),

    /**
     * These last three have 0 in place of the image and second string ids and share R.string.empty
     * as title; they differ only in their rotation constant. They still count in getItemCount and
     * are reached by fromInt at indexes 13 to 15.
     */
    TIP_INTRO(0, R.string.empty, TIPS_ROTATION_RATE, 0),
    SETUP_TIP_HOLD_ON_TIGHT(0, R.string.empty, TIPS_ROTATION_HOLD_ON, 0),
    SETUP_TIP_LONGER_THAN_EXPECTED(0, R.string.empty, TIPS_ROTATION_LONGER_THAN_EXPECTED, 0),

    ;

    /**
     * Cached once because values() returns a new array on each call; getItemCount and fromInt both
     * use this copy.
     */
    private static final OnBoardingSetupTips[] values = OnBoardingSetupTips.values();

    /**
     * Counts all 16 constants, including the three without images.
     */
    public static int getItemCount() {
        return values.length;
    }

    @DrawableRes
    private final int mImageRes;

    @StringRes
    private final int mTitleRes;

    @StringRes
    private final int mAnalyticStringRes;

    /**
     * Holds one of the TIPS_ROTATION_* constants, returned unchanged by getRotationRate.
     */
    private final long mRotationRate;

    OnBoardingSetupTips(@DrawableRes final int imageRes,
                        @StringRes final int titleRes,
                        final long rotationRate,
                        @StringRes final int analyticString) {
        mImageRes = imageRes;
        mTitleRes = titleRes;
        mRotationRate = rotationRate;
        mAnalyticStringRes = analyticString;
    }

    @DrawableRes
    public int getImageRes() {
        return mImageRes;
    }

    @StringRes
    public int getTitleRes() {
        return mTitleRes;
    }

    @StringRes
    public int getAnalyticStringRes() {
        return mAnalyticStringRes;
    }

    public long getRotationRate() {
        return mRotationRate;
    }

    /**
     * Accepts 0 through getItemCount() - 1. For example, 16 or -1 throw IllegalArgumentException
     * naming the index, rather than ArrayIndexOutOfBoundsException.
     */
    public static OnBoardingSetupTips fromInt(final int index) {
        if (index > -1 && index < values.length) {
            return values[index];
        } else {
            throw new IllegalArgumentException("Illegal index value for enum " + OnBoardingSetupTips.class.getSimpleName() + ": " + index);
        }
    }
}
