/*
 * Lists the router settings rows, each pairing a title and a subtitle string resource, and maps
 * between list positions and constants by ordinal. fromInt, getCount and getIndex let the settings
 * adapter treat the enum as a zero-based list.
 */
package com.lanretro.rover.settings.router;

import android.support.annotation.StringRes;

import com.lanretro.rover.R;
import com.lanretro.rover.settings.SettingCategoryEnum;

enum RouterCategory implements SettingCategoryEnum {
    ROUTER_TIME_ZONE(R.string.router_time_zone_title, R.string.router_time_zone_subtitle),
    USB_PRINTER(R.string.usb_printer_title, R.string.usb_printer_subtitle);

    /**
     * Cached once because values() returns a new array copy on each call.
     */
    private static RouterCategory[] values = values();

    public static RouterCategory fromInt(int i) {
        // The valid range is 0 to values.length-1. With two constants, 1 returns USB_PRINTER,
        // while 2 or -1 throws.
        if (i > -1 && i < values.length) {
            return values[i];
        }

        throw new IllegalArgumentException("Illegal index value for enum " +
                RouterCategory.class.getSimpleName() + ": " + i);
    }

    public static int getCount() {
        return values.length;
    }

    @StringRes
    private final int mTitleRes;

    @StringRes
    private final int mSubtitleRes;

    RouterCategory(@StringRes int titleRes, @StringRes int subtitleRes) {
        this.mTitleRes = titleRes;
        this.mSubtitleRes = subtitleRes;
    }

    @Override
    public int getTitleStringRes() {
        return mTitleRes;
    }

    @Override
    public int getSubtitleStringRes() {
        return mSubtitleRes;
    }

    @Override
    public int getIndex() {
        return ordinal();
    }
}
