package com.lanretro.roverrouter.model;

import android.support.annotation.FloatRange;
import android.support.annotation.IntRange;

/**
 * Brightness level enum
 */
public enum Brightness {
    /**
     * Levels are on the cloud's 0-255 scale.
     */
    HIGH(255),
    LOW(127),
    OFF(0);

    private final int mBrightnessLevel;
    private static final int BRIGHTNESS_MAX = 255;
    private static final String TAG = Brightness.class.getSimpleName();
    /**
     * Cached once so fromInt does not copy values() on every call. Indexes follow declaration
     * order: 0 HIGH, 1 LOW, 2 OFF.
     */
    private static final Brightness[] levels = Brightness.values();

    Brightness(int level)
    {
        mBrightnessLevel = level;
    }

    /**
     * Get brightness level
     * @return brightness level
     */
    public @FloatRange(from = 0.0, to = 1.0) float getBrightnessLevel() {
        return this.mBrightnessLevel;
    }

    /**
     * Get the Brightness that covers a cloud brightness setting
     * @param brightness cloud setting as 0 - 255
     * @return Brightness representation of the int {@code brightness}
     */
    public static Brightness fromBrightness(@IntRange(from = 0, to = BRIGHTNESS_MAX) final int brightness) {
        // Buckets by threshold: 0 or less gives OFF, 1-127 gives LOW, anything above 127 gives
        // HIGH. So 127 gives LOW and 128 gives HIGH.
        if (brightness <= OFF.getBrightnessLevel()) {
            return OFF;
        } else if (brightness <= LOW.getBrightnessLevel()) {
            return LOW;
        } else {
            return HIGH;
        }
    }

    /**
     * Get the Brightness value at {@code index} in levels
     * @param index index of the element in levels
     * @return the element of levels at {@code index}
     * @throws IllegalArgumentException if {@code index} is out of range
     */
    public static Brightness fromInt(final int index) {
        // Only 0 to 2 are valid.
        if (index > -1 && index < levels.length) {
            return levels[index];
        }
        throw new IllegalArgumentException(TAG + ": illegal index value for enum: BrightnessLevel");
    }

    public int toBrightnessInt() {
        return this.mBrightnessLevel;
    }
}
