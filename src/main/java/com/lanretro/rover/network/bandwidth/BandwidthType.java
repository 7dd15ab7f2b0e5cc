/*
 * Tab kinds in page order: each value's ordinal is its pager position (PEOPLE is 0, DEVICE is 1).
 * Each value carries a title string resource and builds its own page fragment.
 */
package com.lanretro.rover.network.bandwidth;

import android.support.annotation.StringRes;

import com.lanretro.rover.R;

/**
 * Index of each value will be used to decide which view pager to load, so please ensure
 * the order of values.
 */
public enum BandwidthType {
    PEOPLE(R.string.bandwidth_people) {
        @Override
        BandwidthSubFragment createFragment() {
            return BandwidthPeopleFragment.newInstance();
        }
    },
    DEVICE(R.string.bandwidth_devices) {
        @Override
        BandwidthSubFragment createFragment() {
            return BandwidthDevicesFragment.newInstance();
        }
    };

    /**
     * Cached because values() returns a new array on each call.
     */
    private final static BandwidthType[] values = values();
    private final int mTitleRes;

    BandwidthType(@StringRes int titleRes) {
        mTitleRes = titleRes;
    }

    @StringRes
    public int getTitleRes() {
        return mTitleRes;
    }

    /**
     * Accepts only 0 to length minus 1. For example, 1 returns DEVICE, while 2 or -1 throws
     * IllegalArgumentException.
     */
    public static BandwidthType fromInt(int setupSubType) {
        if (setupSubType > -1 && setupSubType < values.length) {
            return values[setupSubType];
        } else {
            throw new IllegalArgumentException("Invalid index for Bandwidth subtype: " + setupSubType);
        }
    }

    abstract BandwidthSubFragment createFragment();
}
