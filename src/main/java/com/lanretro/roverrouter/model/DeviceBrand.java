/*
 * Immutable holder for one brand name string.
 */
package com.lanretro.roverrouter.model;

public class DeviceBrand {
    private final String mBrand;

    public DeviceBrand(String brand) {
        mBrand = brand;
    }

    public String getBrand() {
        return mBrand;
    }
}
