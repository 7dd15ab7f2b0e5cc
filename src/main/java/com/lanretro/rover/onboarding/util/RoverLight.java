/*
 * Pairs each of three LED states with the drawable resource that depicts it; getLed returns the id
 * fixed for that constant.
 */
package com.lanretro.rover.onboarding.util;

import android.support.annotation.DrawableRes;

import com.lanretro.rover.R;

public enum RoverLight {
    AMBER_SOLID(R.drawable.led_amber_solid),
    WHITE_BLINKING(R.drawable.led_white_blinking),
    AMBER_BLINKING(R.drawable.led_amber_blinking)
    ;

    @DrawableRes
    private final int mLed;

    RoverLight(@DrawableRes final int res) {
        mLed = res;
    }

    @DrawableRes
    public int getLed() {
        return mLed;
    }
}
